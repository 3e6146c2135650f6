/*
 * Supplies a DumpApi for injection: the stored RetrofitModule and builder provider meet in get(),
 * which hands the provided Retrofit.Builder to the static provideDumpApi and so to the module's
 * provideDumpApi.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.DumpApi;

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
public final class RetrofitModule_ProvideDumpApiFactory implements Factory<DumpApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideDumpApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public DumpApi get() {
    // The provider and the module are both consulted again on every call.
    return provideDumpApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideDumpApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideDumpApiFactory(module, builderProvider);
  }

  public static DumpApi provideDumpApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Rejects a null module result with NullPointerException, so injected fields never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideDumpApi(builder));
  }
}
