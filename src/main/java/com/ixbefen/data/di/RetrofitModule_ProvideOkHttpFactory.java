/*
 * Supplies the OkHttpClient type that the Retrofit.Builder factory in this package takes as input.
 * It resolves four dependencies from their providers and hands them, with the module, to
 * provideOkHttp: the credentials repository, the Chucker interceptor, an OkHttpClient.Builder and
 * an AuthApi. The static create and provideOkHttp methods let callers either build the factory or
 * run the provision directly without one.
 */
package com.ixbefen.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ixbefen.common.domain.repositories.CredentialsRepository;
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
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<AuthApi> authApiProvider;

  public RetrofitModule_ProvideOkHttpFactory(RetrofitModule module,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<AuthApi> authApiProvider) {
    this.module = module;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, each
    // once per call, before the module method runs. Nothing is cached here, so every call invokes
    // provideOkHttp again.
    return provideOkHttp(module, credentialsRepositoryProvider.get(), chuckerInterceptorProvider.get(), okHttpBuilderProvider.get(), authApiProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpFactory create(RetrofitModule module,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<AuthApi> authApiProvider) {
    return new RetrofitModule_ProvideOkHttpFactory(module, credentialsRepositoryProvider, chuckerInterceptorProvider, okHttpBuilderProvider, authApiProvider);
  }

  public static OkHttpClient provideOkHttp(RetrofitModule instance,
      CredentialsRepository credentialsRepository, ChuckerInterceptor chuckerInterceptor,
      OkHttpClient.Builder okHttpBuilder, AuthApi authApi) {
    // A null returned by the module's provideOkHttp is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being handed back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(credentialsRepository, chuckerInterceptor, okHttpBuilder, authApi));
  }
}
