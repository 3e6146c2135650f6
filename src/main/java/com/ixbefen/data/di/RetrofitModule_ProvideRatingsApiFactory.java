/*
 * Supplies a RatingsApi by handing the module's provideRatingsApi the Retrofit.Builder fetched
 * from the injected provider, with null results refused.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.RatingsApi;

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
public final class RetrofitModule_ProvideRatingsApiFactory implements Factory<RatingsApi> {
  private final RetrofitModule module;

  // Held as a provider rather than a builder, so the Retrofit setup is resolved only when get() is
  // called.
  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideRatingsApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public RatingsApi get() {
    // Repeats the builder lookup and the module call each time; nothing is memoised here.
    return provideRatingsApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideRatingsApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideRatingsApiFactory(module, builderProvider);
  }

  public static RatingsApi provideRatingsApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsApi(builder));
  }
}
