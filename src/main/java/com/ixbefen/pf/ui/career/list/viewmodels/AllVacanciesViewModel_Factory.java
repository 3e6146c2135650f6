/*
 * Builds AllVacanciesViewModel instances for Dagger. The factory keeps one provider for each
 * constructor argument, and each get() call asks both providers for a value and passes the values
 * to newInstance.
 */
package com.ixbefen.pf.ui.career.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllVacanciesViewModel_Factory implements Factory<AllVacanciesViewModel> {
  private final Provider<VacanciesDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public AllVacanciesViewModel_Factory(Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public AllVacanciesViewModel get() {
    // Each call builds a new view model. Whether the data source and credentials objects are
    // shared between view models depends on how the providers were bound, not on this code.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static AllVacanciesViewModel_Factory create(
      Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new AllVacanciesViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  public static AllVacanciesViewModel newInstance(VacanciesDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new AllVacanciesViewModel(dataSource, credentialsUseCase);
  }
}
