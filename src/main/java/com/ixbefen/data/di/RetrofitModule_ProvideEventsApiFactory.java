/*
 * Supplies an EventsApi for injection by calling the stored RetrofitModule's provideEventsApi with
 * a Retrofit.Builder obtained from builderProvider at get() time, not at construction.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.EventsApi;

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
public final class RetrofitModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideEventsApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public EventsApi get() {
    // Because the builder is fetched here rather than stored, creating the factory does no work;
    // each call repeats it.
    return provideEventsApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideEventsApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideEventsApiFactory(module, builderProvider);
  }

  public static EventsApi provideEventsApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApi(builder));
  }
}
