/*
 * Creates AppTimetableViewModel instances from a data source, a credentials use case and an
 * application events use case. Each get call resolves the three providers and hands the values to
 * newInstance, which forwards them to the view model constructor. create is the static entry point
 * that wraps the providers.
 */
package com.ixbefen.pf.ui.timetable;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTimetableViewModel_Factory implements Factory<AppTimetableViewModel> {
  private final Provider<AppTimetableDataSource> dataSourceProvider;

  /**
   * This provider yields a CredentialsUseCase, which newInstance passes as the second constructor
   * argument.
   */
  private final Provider<CredentialsUseCase> credentialsRepositoryProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  public AppTimetableViewModel_Factory(Provider<AppTimetableDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsRepositoryProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
  }

  @Override
  public AppTimetableViewModel get() {
    // Each call builds a new view model. The data source comes from its own provider, so whether
    // two view models share one depends on that binding.
    return newInstance(dataSourceProvider.get(), credentialsRepositoryProvider.get(), applicationEventsUseCaseProvider.get());
  }

  public static AppTimetableViewModel_Factory create(
      Provider<AppTimetableDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsRepositoryProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    return new AppTimetableViewModel_Factory(dataSourceProvider, credentialsRepositoryProvider, applicationEventsUseCaseProvider);
  }

  public static AppTimetableViewModel newInstance(AppTimetableDataSource dataSource,
      CredentialsUseCase credentialsRepository,
      ApplicationEventsUseCase applicationEventsUseCase) {
    return new AppTimetableViewModel(dataSource, credentialsRepository, applicationEventsUseCase);
  }
}
