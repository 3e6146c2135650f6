/*
 * Supplies a RuzApi from the module's provideRuzApi, given the Retrofit.Builder obtained from the
 * injected provider, and rejects a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.RuzApi;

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
public final class RetrofitModule_ProvideRuzApiFactory implements Factory<RuzApi> {
  private final RetrofitModule module;

  // Held as a provider, so the builder is only resolved inside get().
  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideRuzApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public RuzApi get() {
    // No memoisation: each call fetches a builder and runs provideRuzApi afresh.
    return provideRuzApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideRuzApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideRuzApiFactory(module, builderProvider);
  }

  public static RuzApi provideRuzApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRuzApi(builder));
  }
}
