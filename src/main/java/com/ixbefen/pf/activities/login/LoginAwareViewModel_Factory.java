/*
 * Builds LoginAwareViewModel from four dependencies: a credentials use case, an application-events
 * use case, a notifications use case and a DatabaseRepository. The constructor takes the providers
 * without resolving them, so nothing is fetched until get() runs; get() then resolves each
 * provider once and passes the results to newInstance, which calls the view model constructor.
 */
package com.ixbefen.pf.activities.login;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAwareViewModel_Factory implements Factory<LoginAwareViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<DatabaseRepository> dbProvider;

  /**
   * Only stores the providers; a null provider is not detected here and would fail on the first
   * get().
   */
  public LoginAwareViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LoginAwareViewModel get() {
    // Every call resolves the four providers in argument order and builds a fresh view model, so
    // two calls never share a LoginAwareViewModel instance, though they may share dependencies if
    // a provider returns the same object.
    return newInstance(credentialsUseCaseProvider.get(), applicationEventsUseCaseProvider.get(), notificationsUseCaseProvider.get(), dbProvider.get());
  }

  public static LoginAwareViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider) {
    return new LoginAwareViewModel_Factory(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, dbProvider);
  }

  public static LoginAwareViewModel newInstance(CredentialsUseCase credentialsUseCase,
      ApplicationEventsUseCase applicationEventsUseCase,
      NotificationsUseCase notificationsUseCase, DatabaseRepository db) {
    return new LoginAwareViewModel(credentialsUseCase, applicationEventsUseCase, notificationsUseCase, db);
  }
}
