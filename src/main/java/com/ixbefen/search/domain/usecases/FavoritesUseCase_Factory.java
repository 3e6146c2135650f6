/*
 * Dagger Factory for FavoritesUseCase. Each get() pulls a FavoritesRepository from its provider
 * and builds a new use case, so any reuse of the repository is up to that provider. create() only
 * stores the provider; newInstance builds straight from a ready repository.
 */
package com.ixbefen.search.domain.usecases;

import com.ixbefen.search.domain.repositories.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesUseCase_Factory implements Factory<FavoritesUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesUseCase get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static FavoritesUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesUseCase_Factory(favoritesRepositoryProvider);
  }

  public static FavoritesUseCase newInstance(FavoritesRepository favoritesRepository) {
    return new FavoritesUseCase(favoritesRepository);
  }
}
