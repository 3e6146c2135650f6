/*
 * Supplies an FcmApi for injection: get() combines the RetrofitModule and builder provider kept
 * from construction, passing the provided Retrofit.Builder to the module's provideFcmApi through
 * the static method of the same name.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.FcmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideFcmApiFactory implements Factory<FcmApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideFcmApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public FcmApi get() {
    // The factory caches nothing, so each call returns the result of a fresh module call.
    return provideFcmApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideFcmApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideFcmApiFactory(module, builderProvider);
  }

  public static FcmApi provideFcmApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmApi(builder));
  }
}
