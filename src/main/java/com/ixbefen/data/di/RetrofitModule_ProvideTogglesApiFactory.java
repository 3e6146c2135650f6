/*
 * Supplies a TogglesApi by passing the Retrofit.Builder resolved from its provider to the module's
 * provideTogglesApi and rejecting a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.TogglesApi;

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
public final class RetrofitModule_ProvideTogglesApiFactory implements Factory<TogglesApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideTogglesApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TogglesApi get() {
    // Each call resolves the builder again and re-invokes the module, with no result kept between
    // calls.
    return provideTogglesApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideTogglesApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideTogglesApiFactory(module, builderProvider);
  }

  public static TogglesApi provideTogglesApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Callable directly with a module and a builder, bypassing the provider; a null from
    // provideTogglesApi raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTogglesApi(builder));
  }
}
