/*
 * Supplies MyApplicationsProjectsViewModel instances to Dagger from three providers: a data
 * source, a credentials use case and an application events use case. create wraps the providers in
 * a factory, get pulls one value from each, and newInstance passes them to the constructor.
 */
package com.ixbefen.pf.ui.profile.applicationslist.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyApplicationsProjectsViewModel_Factory implements Factory<MyApplicationsProjectsViewModel> {
  /**
   * The factory keeps providers rather than values, so every get call asks them again; whether
   * that yields shared or fresh dependencies depends on how each was bound.
   */
  private final Provider<MyApplicationsDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public MyApplicationsProjectsViewModel_Factory(
      Provider<MyApplicationsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public MyApplicationsProjectsViewModel get() {
    // Java evaluates the arguments left to right, so the data source is requested first; each call
    // constructs a new view model.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static MyApplicationsProjectsViewModel_Factory create(
      Provider<MyApplicationsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new MyApplicationsProjectsViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider, eventsUseCaseProvider);
  }

  public static MyApplicationsProjectsViewModel newInstance(MyApplicationsDataSource dataSource,
      CredentialsUseCase credentialsUseCase, ApplicationEventsUseCase eventsUseCase) {
    // The argument order must match the view model constructor; changing that constructor's
    // parameters means changing this call, get and create together.
    return new MyApplicationsProjectsViewModel(dataSource, credentialsUseCase, eventsUseCase);
  }
}
