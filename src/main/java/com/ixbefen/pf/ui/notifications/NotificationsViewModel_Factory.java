/*
 * Builds NotificationsViewModel from three dependencies held as Dagger Providers: a
 * NotificationsDataSource, an ApplicationEventsUseCase and a CredentialsUseCase. get() resolves
 * all three on each call and passes them to newInstance(), which calls the constructor in that
 * order. The data source itself comes from a provider, so whether each view model gets its own
 * data source depends on how that provider is bound.
 */
package com.ixbefen.pf.ui.notifications;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsDataSource> dataSourceProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsDataSource> dataSourceProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Argument order must match the constructor: data source, then events use case, then
    // credentials use case. Swapping the last two would not compile because their types differ.
    return newInstance(dataSourceProvider.get(), eventsUseCaseProvider.get(), credentialsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsDataSource> dataSourceProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new NotificationsViewModel_Factory(dataSourceProvider, eventsUseCaseProvider, credentialsUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsDataSource dataSource,
      ApplicationEventsUseCase eventsUseCase, CredentialsUseCase credentialsUseCase) {
    return new NotificationsViewModel(dataSource, eventsUseCase, credentialsUseCase);
  }
}
