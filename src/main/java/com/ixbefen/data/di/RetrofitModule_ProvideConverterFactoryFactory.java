/*
 * Supplies a Retrofit Converter.Factory built from Gson: get() takes a Gson from gsonProvider and
 * hands it, with the stored RetrofitModule, to provideConverterFactory, which delegates to the
 * module's method of the same name.
 */
package com.ixbefen.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Gson is fetched on every call, and this class keeps neither it nor the result.
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(RetrofitModule instance, Gson gson) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(gson));
  }
}
