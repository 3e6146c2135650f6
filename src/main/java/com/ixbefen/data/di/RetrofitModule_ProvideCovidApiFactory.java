/*
 * Supplies a CovidApi for injection: the constructor and create() only store a RetrofitModule and
 * a builder provider, and get() combines them by passing the provided Retrofit.Builder to the
 * module's provideCovidApi.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.CovidApi;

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
public final class RetrofitModule_ProvideCovidApiFactory implements Factory<CovidApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCovidApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CovidApi get() {
    // No caching: repeated calls run the module method again with whatever builder the provider
    // returns.
    return provideCovidApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCovidApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCovidApiFactory(module, builderProvider);
  }

  public static CovidApi provideCovidApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCovidApi(builder));
  }
}
