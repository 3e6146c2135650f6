/*
 * Builds TimetableRepositoryImpl for Dagger from a DatabaseRepository provider and a RuzApi
 * provider. create wraps both providers in a new factory. Each get asks both providers for a value
 * and passes them, database first, to newInstance. newInstance constructs a new repository every
 * time it is called.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.RuzApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableRepositoryImpl_Factory implements Factory<TimetableRepositoryImpl> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<RuzApi> ruzApiProvider;

  public TimetableRepositoryImpl_Factory(Provider<DatabaseRepository> dbProvider, Provider<RuzApi> ruzApiProvider) {
    this.dbProvider = dbProvider;
    this.ruzApiProvider = ruzApiProvider;
  }

  @Override
  public TimetableRepositoryImpl get() {
    return newInstance(dbProvider.get(), ruzApiProvider.get());
  }

  public static TimetableRepositoryImpl_Factory create(Provider<DatabaseRepository> dbProvider, Provider<RuzApi> ruzApiProvider) {
    return new TimetableRepositoryImpl_Factory(dbProvider, ruzApiProvider);
  }

  public static TimetableRepositoryImpl newInstance(DatabaseRepository db, RuzApi ruzApi) {
    return new TimetableRepositoryImpl(db, ruzApi);
  }
}
