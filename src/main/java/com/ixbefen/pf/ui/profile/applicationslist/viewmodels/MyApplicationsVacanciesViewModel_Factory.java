/*
 * Supplies MyApplicationsVacanciesViewModel instances to Dagger from the same three kinds of
 * provider as the projects variant: data source, credentials use case and application events use
 * case. create builds the factory, get fetches one value per provider and newInstance hands them
 * to the constructor.
 */
package com.ixbefen.pf.ui.profile.applicationslist.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyApplicationsVacanciesViewModel_Factory implements Factory<MyApplicationsVacanciesViewModel> {
  /**
   * Only providers are stored, so dependencies are fetched anew on each get call rather than
   * captured once at construction.
   */
  private final Provider<MyApplicationsDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public MyApplicationsVacanciesViewModel_Factory(
      Provider<MyApplicationsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public MyApplicationsVacanciesViewModel get() {
    // The providers are queried in argument order (data source, credentials, events), and a fresh
    // view model results from every call.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static MyApplicationsVacanciesViewModel_Factory create(
      Provider<MyApplicationsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new MyApplicationsVacanciesViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider, eventsUseCaseProvider);
  }

  public static MyApplicationsVacanciesViewModel newInstance(MyApplicationsDataSource dataSource,
      CredentialsUseCase credentialsUseCase, ApplicationEventsUseCase eventsUseCase) {
    // The parameters are forwarded positionally; they must stay in step with the constructor's
    // order.
    return new MyApplicationsVacanciesViewModel(dataSource, credentialsUseCase, eventsUseCase);
  }
}
