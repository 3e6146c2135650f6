/*
 * Supplies a PlusApi from the module's providePlusApi, feeding it the Retrofit.Builder obtained
 * from the injected provider and rejecting null.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.PlusApi;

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
public final class RetrofitModule_ProvidePlusApiFactory implements Factory<PlusApi> {
  private final RetrofitModule module;

  // Resolved lazily: the builder is not fetched when the factory is constructed, only when get()
  // is called.
  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvidePlusApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public PlusApi get() {
    // No caching: every call fetches a builder and invokes providePlusApi anew.
    return providePlusApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvidePlusApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvidePlusApiFactory(module, builderProvider);
  }

  public static PlusApi providePlusApi(RetrofitModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlusApi(builder));
  }
}
