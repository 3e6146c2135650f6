/*
 * Supplies a HistoryApi for injection: get() passes a Retrofit.Builder from builderProvider,
 * together with the RetrofitModule kept at construction, to provideHistoryApi, which forwards to
 * the module's method of the same name.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.HistoryApi;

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
public final class RetrofitModule_ProvideHistoryApiFactory implements Factory<HistoryApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideHistoryApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public HistoryApi get() {
    // Both the builder lookup and the module call are repeated on every invocation; no result is
    // stored.
    return provideHistoryApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideHistoryApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideHistoryApiFactory(module, builderProvider);
  }

  public static HistoryApi provideHistoryApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryApi(builder));
  }
}
