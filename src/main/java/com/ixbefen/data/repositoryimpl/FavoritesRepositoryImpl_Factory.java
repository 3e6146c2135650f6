/*
 * Dagger factory that builds a FavoritesRepositoryImpl from a DumpApi. get takes the api from its
 * provider at call time, so each call yields a new repository with its own empty in-memory list.
 * newInstance is the direct constructor call.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.DumpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<DumpApi> dumpApiProvider;

  public FavoritesRepositoryImpl_Factory(Provider<DumpApi> dumpApiProvider) {
    this.dumpApiProvider = dumpApiProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    return newInstance(dumpApiProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(Provider<DumpApi> dumpApiProvider) {
    return new FavoritesRepositoryImpl_Factory(dumpApiProvider);
  }

  public static FavoritesRepositoryImpl newInstance(DumpApi dumpApi) {
    return new FavoritesRepositoryImpl(dumpApi);
  }
}
