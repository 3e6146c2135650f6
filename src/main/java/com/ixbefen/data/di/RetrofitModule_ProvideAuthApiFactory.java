/*
 * Dagger factory that builds an AuthApi by handing a ChuckerInterceptor and an
 * OkHttpClient.Builder, both requested from their providers on every get, to provideAuthApi on the
 * RetrofitModule instance kept from construction. The static provideAuthApi lets a caller supply
 * those values directly without a factory.
 */
package com.ixbefen.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ixbefen.data.api.auth.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final RetrofitModule module;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public RetrofitModule_ProvideAuthApiFactory(RetrofitModule module, Provider<ChuckerInterceptor> chuckerInterceptorProvider, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public AuthApi get() {
    // Java evaluates arguments left to right, so the interceptor is requested before the builder.
    return provideAuthApi(module, chuckerInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static RetrofitModule_ProvideAuthApiFactory create(RetrofitModule module, Provider<ChuckerInterceptor> chuckerInterceptorProvider, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new RetrofitModule_ProvideAuthApiFactory(module, chuckerInterceptorProvider, okHttpBuilderProvider);
  }

  public static AuthApi provideAuthApi(RetrofitModule instance, ChuckerInterceptor chuckerInterceptor, OkHttpClient.Builder okHttpBuilder) {
    // A null from the module method raises an exception here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(chuckerInterceptor, okHttpBuilder));
  }
}
