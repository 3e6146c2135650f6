/*
 * Dagger factory for LmsRepositoryImpl, which takes a DatabaseRepository and a CoursesApi. get
 * resolves both providers on every call and passes them, database first, to newInstance. create is
 * the static form of the constructor.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CoursesApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsRepositoryImpl_Factory implements Factory<LmsRepositoryImpl> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<CoursesApi> coursesApiProvider;

  public LmsRepositoryImpl_Factory(Provider<DatabaseRepository> dbProvider, Provider<CoursesApi> coursesApiProvider) {
    this.dbProvider = dbProvider;
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public LmsRepositoryImpl get() {
    // No instance is cached here, so each get yields a separate repository.
    return newInstance(dbProvider.get(), coursesApiProvider.get());
  }

  public static LmsRepositoryImpl_Factory create(Provider<DatabaseRepository> dbProvider, Provider<CoursesApi> coursesApiProvider) {
    return new LmsRepositoryImpl_Factory(dbProvider, coursesApiProvider);
  }

  public static LmsRepositoryImpl newInstance(DatabaseRepository db, CoursesApi coursesApi) {
    return new LmsRepositoryImpl(db, coursesApi);
  }
}
