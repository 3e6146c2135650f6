/*
 * Builds a CatalogsUseCase for Dagger from one MigrationRepository provider; get() fetches the
 * repository and hands it to newInstance, the only place the constructor is called.
 */
package com.ixbefen.migration.domain.usecases;

import com.ixbefen.migration.domain.repositories.MigrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogsUseCase_Factory implements Factory<CatalogsUseCase> {
  private final Provider<MigrationRepository> migrationRepoProvider;

  public CatalogsUseCase_Factory(Provider<MigrationRepository> migrationRepoProvider) {
    this.migrationRepoProvider = migrationRepoProvider;
  }

  @Override
  public CatalogsUseCase get() {
    // Each call asks the provider again and returns a new CatalogsUseCase, never a cached one.
    return newInstance(migrationRepoProvider.get());
  }

  public static CatalogsUseCase_Factory create(Provider<MigrationRepository> migrationRepoProvider) {
    return new CatalogsUseCase_Factory(migrationRepoProvider);
  }

  public static CatalogsUseCase newInstance(MigrationRepository migrationRepo) {
    return new CatalogsUseCase(migrationRepo);
  }
}
