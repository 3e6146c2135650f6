/*
 * Creates MigrationViewModel instances from three providers: a MigrationRepository, the migration
 * CatalogsUseCase and a CredentialsUseCase. create() wraps the providers in a factory, get()
 * resolves all three, and newInstance passes them to the constructor in that same order.
 */
package com.ixbefen.migration.ui.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.migration.domain.repositories.MigrationRepository;
import com.ixbefen.migration.domain.usecases.CatalogsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationViewModel_Factory implements Factory<MigrationViewModel> {
  private final Provider<MigrationRepository> migrationRepoProvider;

  private final Provider<CatalogsUseCase> catalogUseCaseProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public MigrationViewModel_Factory(Provider<MigrationRepository> migrationRepoProvider,
      Provider<CatalogsUseCase> catalogUseCaseProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.migrationRepoProvider = migrationRepoProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public MigrationViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is queried first, then
    // catalogs, then credentials; if one provider throws, the later ones are not asked and no view
    // model is built.
    return newInstance(migrationRepoProvider.get(), catalogUseCaseProvider.get(), credentialsUseCaseProvider.get());
  }

  public static MigrationViewModel_Factory create(
      Provider<MigrationRepository> migrationRepoProvider,
      Provider<CatalogsUseCase> catalogUseCaseProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new MigrationViewModel_Factory(migrationRepoProvider, catalogUseCaseProvider, credentialsUseCaseProvider);
  }

  public static MigrationViewModel newInstance(MigrationRepository migrationRepo,
      CatalogsUseCase catalogUseCase, CredentialsUseCase credentialsUseCase) {
    // Callable directly with ready dependencies, bypassing the providers.
    return new MigrationViewModel(migrationRepo, catalogUseCase, credentialsUseCase);
  }
}
