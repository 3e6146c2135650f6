/*
 * Supplies a CareerApi for injection: get() takes a Retrofit.Builder from builderProvider and
 * passes it, with the stored RetrofitModule, to provideCareerApi, which calls the module's method
 * of the same name.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.CareerApi;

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
public final class RetrofitModule_ProvideCareerApiFactory implements Factory<CareerApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCareerApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CareerApi get() {
    // Nothing is cached here, so each call fetches a builder and asks the module again.
    return provideCareerApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCareerApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCareerApiFactory(module, builderProvider);
  }

  public static CareerApi provideCareerApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null from the module becomes a NullPointerException rather than a null CareerApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCareerApi(builder));
  }
}
