/*
 * Produces ApplicantMainActivityViewModel from the same four dependency types as
 * LoginAwareViewModel_Factory: CredentialsUseCase, ApplicationEventsUseCase, NotificationsUseCase
 * and DatabaseRepository. Providers are held from construction and only resolved inside get(),
 * which forwards the four results to newInstance; create() is a static route to the constructor.
 */
package com.ixbefen.pf.activities.main;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantMainActivityViewModel_Factory implements Factory<ApplicantMainActivityViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<DatabaseRepository> dbProvider;

  public ApplicantMainActivityViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider) {
    // Keeping providers rather than values lets each get() pick up whatever instance the
    // dependency graph supplies at that moment.
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ApplicantMainActivityViewModel get() {
    // Arguments are resolved left to right, credentials first and database last; if any provider
    // throws, later providers are not called and no view model is built.
    return newInstance(credentialsUseCaseProvider.get(), applicationEventsUseCaseProvider.get(), notificationsUseCaseProvider.get(), dbProvider.get());
  }

  public static ApplicantMainActivityViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<DatabaseRepository> dbProvider) {
    return new ApplicantMainActivityViewModel_Factory(credentialsUseCaseProvider, applicationEventsUseCaseProvider, notificationsUseCaseProvider, dbProvider);
  }

  public static ApplicantMainActivityViewModel newInstance(CredentialsUseCase credentialsUseCase,
      ApplicationEventsUseCase applicationEventsUseCase,
      NotificationsUseCase notificationsUseCase, DatabaseRepository db) {
    // Each call constructs a new view model; any sharing of instances must be arranged by the
    // caller.
    return new ApplicantMainActivityViewModel(credentialsUseCase, applicationEventsUseCase, notificationsUseCase, db);
  }
}
