/*
 * Creates VacanciesFaveViewModel for Dagger from three dependencies: the vacancies data source,
 * the credentials use case and an application-events use case. The constructor and create() store
 * one provider per dependency. get() resolves all three and forwards them to newInstance, which
 * calls the view model constructor in that same order.
 */
package com.ixbefen.pf.ui.career.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.pf.ui.career.list.VacanciesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacanciesFaveViewModel_Factory implements Factory<VacanciesFaveViewModel> {
  private final Provider<VacanciesDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public VacanciesFaveViewModel_Factory(Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public VacanciesFaveViewModel get() {
    // Providers are resolved left to right on each call, so nothing is fetched until a view model
    // is requested. Each call yields a new view model.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static VacanciesFaveViewModel_Factory create(
      Provider<VacanciesDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new VacanciesFaveViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider, eventsUseCaseProvider);
  }

  /**
   * The parameter order here matches the view model constructor it calls.
   */
  public static VacanciesFaveViewModel newInstance(VacanciesDataSource dataSource,
      CredentialsUseCase credentialsUseCase, ApplicationEventsUseCase applicationEventsUseCase) {
    return new VacanciesFaveViewModel(dataSource, credentialsUseCase, applicationEventsUseCase);
  }
}
