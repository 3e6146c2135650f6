/*
 * Supplies a Migration, despite the factory's Api suffix, by giving the stored RetrofitModule's
 * provideMigrationApi a Retrofit.Builder from builderProvider; get() and the static
 * provideMigrationApi share that path.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.Migration;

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
public final class RetrofitModule_ProvideMigrationApiFactory implements Factory<Migration> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideMigrationApiFactory(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Migration get() {
    // The builder is requested on each call and the module is called each time; nothing is stored.
    return provideMigrationApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideMigrationApiFactory create(RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideMigrationApiFactory(module, builderProvider);
  }

  public static Migration provideMigrationApi(RetrofitModule instance, Retrofit.Builder builder) {
    // A null Migration from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationApi(builder));
  }
}
