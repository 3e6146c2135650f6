/*
 * Supplies a ProfilePhoto instance through the module's provideProfilePhotoApi, giving it the
 * Retrofit.Builder taken from the provider and refusing a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.ProfilePhoto;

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
public final class RetrofitModule_ProvideProfilePhotoApiFactory implements Factory<ProfilePhoto> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  // Stores both references without calling the provider, so no builder is obtained until get()
  // runs.
  public RetrofitModule_ProvideProfilePhotoApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ProfilePhoto get() {
    // The static provideProfilePhotoApi does the work, so this method only adds the provider
    // lookup, which is repeated on every call.
    return provideProfilePhotoApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideProfilePhotoApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideProfilePhotoApiFactory(module, builderProvider);
  }

  public static ProfilePhoto provideProfilePhotoApi(RetrofitModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePhotoApi(builder));
  }
}
