/*
 * Supplies a CvPhoto by pulling a Retrofit.Builder from its provider and passing it to the
 * module's providePhotoApi, refusing a null result. The factory's type name and the module method
 * name differ, so search for providePhotoApi when tracing this binding.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.CvPhoto;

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
public final class RetrofitModule_ProvidePhotoApiFactory implements Factory<CvPhoto> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvidePhotoApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CvPhoto get() {
    // Each call fetches the builder again and reruns providePhotoApi; no instance is kept between
    // calls.
    return providePhotoApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvidePhotoApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvidePhotoApiFactory(module, builderProvider);
  }

  public static CvPhoto providePhotoApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoApi(builder));
  }
}
