/*
 * Dagger factory that builds an ApplicantApi by passing a Retrofit.Builder from its provider to
 * provideApplicantApi on the RetrofitModule instance given at construction, which every get
 * reuses.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.ApplicantApi;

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
public final class RetrofitModule_ProvideApplicantApiFactory implements Factory<ApplicantApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideApplicantApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApplicantApi get() {
    // The builder is requested from its provider on every call rather than stored.
    return provideApplicantApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideApplicantApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideApplicantApiFactory(module, builderProvider);
  }

  public static ApplicantApi provideApplicantApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Throws if the module method returns null, so callers never receive a null ApplicantApi.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicantApi(builder));
  }
}
