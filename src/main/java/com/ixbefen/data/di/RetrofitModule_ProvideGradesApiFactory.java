/*
 * Supplies a GradesApi for injection by handing a Retrofit.Builder from builderProvider to the
 * stored RetrofitModule's provideGradesApi; create() and the constructor only record those two
 * inputs.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.GradesApi;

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
public final class RetrofitModule_ProvideGradesApiFactory implements Factory<GradesApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideGradesApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public GradesApi get() {
    // No caching happens here; each call asks the provider and the module again.
    return provideGradesApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideGradesApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideGradesApiFactory(module, builderProvider);
  }

  public static GradesApi provideGradesApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null from the module surfaces as NullPointerException, never as a null GradesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideGradesApi(builder));
  }
}
