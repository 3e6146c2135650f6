/*
 * Builds EmployerVacanciesViewModel instances from an EmployerVacanciesDataSource and a
 * CredentialsUseCase. get() resolves both providers and passes the results to newInstance, which
 * calls the view-model constructor. The data source comes first in every signature here, matching
 * that constructor.
 */
package com.ixbefen.pf.ui.career.employer;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployerVacanciesViewModel_Factory implements Factory<EmployerVacanciesViewModel> {
  private final Provider<EmployerVacanciesDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public EmployerVacanciesViewModel_Factory(Provider<EmployerVacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public EmployerVacanciesViewModel get() {
    // Each call returns a new view model. The data source is requested before the credentials use
    // case because arguments are evaluated left to right; whether the data source is fresh depends
    // on the provider given.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static EmployerVacanciesViewModel_Factory create(
      Provider<EmployerVacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new EmployerVacanciesViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  public static EmployerVacanciesViewModel newInstance(EmployerVacanciesDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new EmployerVacanciesViewModel(dataSource, credentialsUseCase);
  }
}
