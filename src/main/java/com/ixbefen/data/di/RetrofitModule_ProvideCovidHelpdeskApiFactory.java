/*
 * Supplies a CovidHelpdeskApi for injection. get() pulls a Retrofit.Builder from builderProvider
 * and hands it, together with the RetrofitModule stored at construction, to the static
 * provideCovidHelpdeskApi, which forwards to the module's method of that name.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.CovidHelpdeskApi;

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
public final class RetrofitModule_ProvideCovidHelpdeskApiFactory implements Factory<CovidHelpdeskApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCovidHelpdeskApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CovidHelpdeskApi get() {
    // Nothing is stored between calls; every get() reaches the provider and the module again.
    return provideCovidHelpdeskApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCovidHelpdeskApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCovidHelpdeskApiFactory(module, builderProvider);
  }

  public static CovidHelpdeskApi provideCovidHelpdeskApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCovidHelpdeskApi(builder));
  }
}
