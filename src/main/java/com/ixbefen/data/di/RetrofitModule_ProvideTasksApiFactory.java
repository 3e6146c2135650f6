/*
 * Supplies a TasksApi by handing the Retrofit.Builder taken from its provider to the module's
 * provideTasksApi, refusing a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.TasksApi;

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
public final class RetrofitModule_ProvideTasksApiFactory implements Factory<TasksApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideTasksApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TasksApi get() {
    // The builder lookup and the module call repeat on every get(); this class keeps nothing
    // between calls.
    return provideTasksApi(module, builderProvider.get());
  }

  // Static counterpart of the constructor. It performs no lookups, so creating the factory never
  // touches the builder.
  public static RetrofitModule_ProvideTasksApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideTasksApiFactory(module, builderProvider);
  }

  public static TasksApi provideTasksApi(RetrofitModule instance, Retrofit.Builder builder) {
    // Throws NullPointerException when provideTasksApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksApi(builder));
  }
}
