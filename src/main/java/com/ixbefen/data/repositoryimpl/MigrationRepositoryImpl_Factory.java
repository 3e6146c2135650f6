/*
 * Builds MigrationRepositoryImpl for Dagger from two providers, one for ForeignersApi and one for
 * Migration. create wraps the two providers in a new factory. Each get asks both providers for a
 * value and hands them to newInstance, which builds a new repository with the constructor.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.ForeignersApi;
import com.ixbefen.data.api.multiparts.Migration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationRepositoryImpl_Factory implements Factory<MigrationRepositoryImpl> {
  private final Provider<ForeignersApi> foreignersApiProvider;

  private final Provider<Migration> migrationApiProvider;

  public MigrationRepositoryImpl_Factory(Provider<ForeignersApi> foreignersApiProvider, Provider<Migration> migrationApiProvider) {
    this.foreignersApiProvider = foreignersApiProvider;
    this.migrationApiProvider = migrationApiProvider;
  }

  @Override
  public MigrationRepositoryImpl get() {
    // The providers are asked on every call, so two calls to get give two separate repositories,
    // in constructor order.
    return newInstance(foreignersApiProvider.get(), migrationApiProvider.get());
  }

  public static MigrationRepositoryImpl_Factory create(Provider<ForeignersApi> foreignersApiProvider, Provider<Migration> migrationApiProvider) {
    return new MigrationRepositoryImpl_Factory(foreignersApiProvider, migrationApiProvider);
  }

  public static MigrationRepositoryImpl newInstance(ForeignersApi foreignersApi, Migration migrationApi) {
    return new MigrationRepositoryImpl(foreignersApi, migrationApi);
  }
}
