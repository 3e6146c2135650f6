/*
 * Supplies a CoursesApi for injection by feeding a Retrofit.Builder from builderProvider into the
 * stored RetrofitModule's provideCoursesApi; the static method is the shared path for get() and
 * for direct callers that already have a builder.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.CoursesApi;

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
public final class RetrofitModule_ProvideCoursesApiFactory implements Factory<CoursesApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideCoursesApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CoursesApi get() {
    // Each call asks the provider again and repeats the module call; no result is kept.
    return provideCoursesApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideCoursesApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideCoursesApiFactory(module, builderProvider);
  }

  public static CoursesApi provideCoursesApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoursesApi(builder));
  }
}
