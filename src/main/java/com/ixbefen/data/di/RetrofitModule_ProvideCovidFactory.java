/*
 * Supplies an object of type Covid, a different type from CovidApi, by passing a Retrofit.Builder
 * from builderProvider and the stored RetrofitModule to provideCovid, which calls the module's
 * provideCovid.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.Covid;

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
public final class RetrofitModule_ProvideCovidFactory implements Factory<Covid> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCovidFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Covid get() {
    // The builder is requested on each call, and the module is called each time as well.
    return provideCovid(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCovidFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCovidFactory(module, builderProvider);
  }

  public static Covid provideCovid(RetrofitModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCovid(builder));
  }
}
