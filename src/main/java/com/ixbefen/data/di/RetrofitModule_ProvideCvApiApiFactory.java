/*
 * Supplies a CvApi for injection by passing a Retrofit.Builder from builderProvider to the stored
 * RetrofitModule's provideCvApiApi; this class yields CvApi, while the similarly named
 * RetrofitModule_ProvideCvApiFactory yields CV.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.CvApi;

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
public final class RetrofitModule_ProvideCvApiApiFactory implements Factory<CvApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCvApiApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CvApi get() {
    // Each call fetches the builder and invokes the module anew.
    return provideCvApiApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCvApiApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCvApiApiFactory(module, builderProvider);
  }

  public static CvApi provideCvApiApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCvApiApi(builder));
  }
}
