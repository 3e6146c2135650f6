package com.ixbefen.data.di;

import com.ixbefen.data.common.BackendAddressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpBuilderFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static RetrofitModule_ProvideOkHttpBuilderFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(RetrofitModule instance) {
    // Every client built from this shared builder (the main one and the AuthApi one) sends its
    // requests to the address in the "backend_address" setting when it is set.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder()).addInterceptor(new BackendAddressInterceptor());
  }
}
