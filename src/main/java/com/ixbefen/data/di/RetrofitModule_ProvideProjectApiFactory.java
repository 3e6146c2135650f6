/*
 * Supplies a Projects instance by passing the Retrofit.Builder from its provider to the module's
 * provideProjectApi and rejecting a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.Projects;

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
public final class RetrofitModule_ProvideProjectApiFactory implements Factory<Projects> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideProjectApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Projects get() {
    // A fresh provider lookup and module call happen on every get(); this class holds no result
    // between calls.
    return provideProjectApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideProjectApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideProjectApiFactory(module, builderProvider);
  }

  // Usable without a factory instance when the caller already has the module and a builder; throws
  // NullPointerException if provideProjectApi returns null.
  public static Projects provideProjectApi(RetrofitModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectApi(builder));
  }
}
