/*
 * Supplies a LibraryApi for injection by passing the stored RetrofitModule and a Retrofit.Builder
 * taken from builderProvider to the static provideLibraryApi, which calls the module's
 * provideLibraryApi and rejects a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.LibraryApi;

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
public final class RetrofitModule_ProvideLibraryApiFactory implements Factory<LibraryApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideLibraryApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public LibraryApi get() {
    // Each call looks up the builder afresh and calls the module again, so this class caches
    // nothing.
    return provideLibraryApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideLibraryApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideLibraryApiFactory(module, builderProvider);
  }

  public static LibraryApi provideLibraryApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Null turns into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryApi(builder));
  }
}
