/*
 * Supplies a Vacancies instance through the module's provideVacanciesApi, passing it the
 * Retrofit.Builder fetched from the provider and rejecting a null result.
 */
package com.ixbefen.data.di;

import com.ixbefen.data.api.multiparts.Vacancies;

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
public final class RetrofitModule_ProvideVacanciesApiFactory implements Factory<Vacancies> {
  private final RetrofitModule module;

  // Kept as a provider, so constructing the factory resolves nothing; the builder is fetched
  // inside get().
  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideVacanciesApiFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Vacancies get() {
    // No caching: the builder lookup and the module call repeat on every call.
    return provideVacanciesApi(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideVacanciesApiFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideVacanciesApiFactory(module, builderProvider);
  }

  public static Vacancies provideVacanciesApi(RetrofitModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVacanciesApi(builder));
  }
}
