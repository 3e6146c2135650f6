/*
 * Builds SearchRepositoryImpl for Dagger from three providers: the database, DumpApi and
 * FavoritesRepository. create wraps them in a new factory. Each get asks every provider for a
 * value and hands the three to newInstance, which constructs a new repository each time.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.DumpApi;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.search.domain.repositories.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<DumpApi> dumpApiProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SearchRepositoryImpl_Factory(Provider<DatabaseRepository> dbProvider, Provider<DumpApi> dumpApiProvider, Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.dumpApiProvider = dumpApiProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The provider values are passed in constructor order: db, then dumpApi, then
    // favoritesRepository. A change to the constructor's parameter order must be mirrored here and
    // in newInstance.
    return newInstance(dbProvider.get(), dumpApiProvider.get(), favoritesRepositoryProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<DatabaseRepository> dbProvider, Provider<DumpApi> dumpApiProvider, Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchRepositoryImpl_Factory(dbProvider, dumpApiProvider, favoritesRepositoryProvider);
  }

  public static SearchRepositoryImpl newInstance(DatabaseRepository db, DumpApi dumpApi, FavoritesRepository favoritesRepository) {
    return new SearchRepositoryImpl(db, dumpApi, favoritesRepository);
  }
}
