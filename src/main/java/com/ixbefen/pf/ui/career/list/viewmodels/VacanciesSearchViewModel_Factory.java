/*
 * Supplies VacanciesSearchViewModel to Dagger. It stores providers for the vacancies data source
 * and the credentials use case, and resolves them only when a view model is requested.
 */
package com.ixbefen.pf.ui.career.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacanciesSearchViewModel_Factory implements Factory<VacanciesSearchViewModel> {
  private final Provider<VacanciesDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public VacanciesSearchViewModel_Factory(Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public VacanciesSearchViewModel get() {
    // Every call yields a new view model. Whether the two dependencies are shared between
    // instances is decided by the bindings behind the providers, not here.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static VacanciesSearchViewModel_Factory create(
      Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new VacanciesSearchViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies.
   */
  public static VacanciesSearchViewModel newInstance(VacanciesDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new VacanciesSearchViewModel(dataSource, credentialsUseCase);
  }
}
