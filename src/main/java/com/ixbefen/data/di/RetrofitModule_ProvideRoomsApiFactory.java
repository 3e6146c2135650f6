/*
 * Supplies a RoomsApi by passing a Retrofit.Builder, fetched from its provider on demand, to the
 * module's provideRoomsApi and rejecting a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.RoomsApi;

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
public final class RetrofitModule_ProvideRoomsApiFactory implements Factory<RoomsApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideRoomsApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public RoomsApi get() {
    // Every call performs a new builder lookup and module call; this class retains no instance.
    return provideRoomsApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideRoomsApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideRoomsApiFactory(module, builderProvider);
  }

  public static RoomsApi provideRoomsApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Throws NullPointerException if provideRoomsApi returns null, so a null API is never returned
    // from here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsApi(builder));
  }
}
