/*
 * Supplies a NotificationsApi by passing a Retrofit.Builder, pulled from its provider at request
 * time, to the module's provideNotificationsApi method and rejecting a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.NotificationsApi;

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
public final class RetrofitModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  // The module instance whose provideNotificationsApi method does the actual construction; the
  // same reference is used on every get().
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideNotificationsApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationsApi get() {
    // A builder is fetched again on each call and nothing is cached here, so each get() invokes
    // the module method again.
    return provideNotificationsApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideNotificationsApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideNotificationsApiFactory(module, builderProvider);
  }

  public static NotificationsApi provideNotificationsApi(RetrofitModule instance,
      Retrofit.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null API from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(builder));
  }
}
