/*
 * Supplies a PfApi by taking a Retrofit.Builder from its provider and handing it to the module's
 * providePfApi method, with a null result rejected.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.PfApi;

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
public final class RetrofitModule_ProvidePfApiFactory implements Factory<PfApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvidePfApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public PfApi get() {
    // The builder is requested on each call and nothing is cached here, so every get() runs
    // providePfApi again.
    return providePfApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvidePfApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvidePfApiFactory(module, builderProvider);
  }

  public static PfApi providePfApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Throws a NullPointerException when providePfApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePfApi(builder));
  }
}
