/*
 * Builds TogglesRepositoryImpl for Dagger from a DatabaseRepository provider and a TogglesApi
 * provider. create wraps both providers in a new factory. Each get asks both providers for a value
 * and hands them, database first, to newInstance, which constructs a new repository every time.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.TogglesApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TogglesRepositoryImpl_Factory implements Factory<TogglesRepositoryImpl> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<TogglesApi> togglesApiProvider;

  public TogglesRepositoryImpl_Factory(Provider<DatabaseRepository> dbProvider, Provider<TogglesApi> togglesApiProvider) {
    this.dbProvider = dbProvider;
    this.togglesApiProvider = togglesApiProvider;
  }

  @Override
  public TogglesRepositoryImpl get() {
    return newInstance(dbProvider.get(), togglesApiProvider.get());
  }

  public static TogglesRepositoryImpl_Factory create(Provider<DatabaseRepository> dbProvider, Provider<TogglesApi> togglesApiProvider) {
    return new TogglesRepositoryImpl_Factory(dbProvider, togglesApiProvider);
  }

  public static TogglesRepositoryImpl newInstance(DatabaseRepository db, TogglesApi togglesApi) {
    return new TogglesRepositoryImpl(db, togglesApi);
  }
}
