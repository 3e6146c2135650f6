/*
 * Supplies a ForeignersApi for injection. get() obtains a Retrofit.Builder from builderProvider
 * and gives it, with the stored RetrofitModule, to provideForeignersApi, which calls the module
 * and checks the result for null.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.ForeignersApi;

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
public final class RetrofitModule_ProvideForeignersApiFactory implements Factory<ForeignersApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideForeignersApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ForeignersApi get() {
    // Every call repeats both the builder lookup and the module call; nothing is remembered.
    return provideForeignersApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideForeignersApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideForeignersApiFactory(module, builderProvider);
  }

  public static ForeignersApi provideForeignersApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Direct callers holding a builder can use this static form; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForeignersApi(builder));
  }
}
