/*
 * Each API factory in this package takes a Retrofit.Builder from a provider, and this class makes
 * that type. It calls the module's provideRetrofitBuilder with an OkHttpClient and a
 * Converter.Factory, both taken from their providers, and rejects a null result.
 */
package com.ixbefen.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client provider is queried before the converter provider, each once per call. The module
    // runs again every time, so this class shares no builder between calls.
    return provideRetrofitBuilder(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module, clientProvider, converterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(RetrofitModule instance, OkHttpClient client,
      Converter.Factory converterFactory) {
    // checkNotNullFromProvides turns a null builder from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(client, converterFactory));
  }
}
