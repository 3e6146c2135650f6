/*
 * Supplies RecommendedVacanciesViewModel objects through Dagger's Factory interface. It keeps
 * providers for the vacancies data source and the credentials use case, and resolves both only
 * when get() is called.
 */
package com.ixbefen.pf.ui.career.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedVacanciesViewModel_Factory implements Factory<RecommendedVacanciesViewModel> {
  private final Provider<VacanciesDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public RecommendedVacanciesViewModel_Factory(Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public RecommendedVacanciesViewModel get() {
    // Resolves the providers in the same order as the view model's constructor parameters and
    // returns a distinct view model each time.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static RecommendedVacanciesViewModel_Factory create(
      Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new RecommendedVacanciesViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both dependencies can build the
   * view model directly.
   */
  public static RecommendedVacanciesViewModel newInstance(VacanciesDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new RecommendedVacanciesViewModel(dataSource, credentialsUseCase);
  }
}
