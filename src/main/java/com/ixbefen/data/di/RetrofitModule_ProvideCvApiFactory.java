/*
 * Supplies a CV, not a CvApi, for injection: get() takes a Retrofit.Builder from builderProvider
 * and passes it, with the stored RetrofitModule, to provideCvApi, which calls the module method of
 * that name.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.CV;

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
public final class RetrofitModule_ProvideCvApiFactory implements Factory<CV> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCvApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CV get() {
    // No value is kept; each call repeats the provider and module calls.
    return provideCvApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCvApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCvApiFactory(module, builderProvider);
  }

  public static CV provideCvApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCvApi(builder));
  }
}
