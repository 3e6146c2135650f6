/*
 * Fills the useCase and applicationEventsUseCase fields of a FirebaseService instance that
 * something else has already created. Each field has its own provider, and injectMembers writes
 * one value from each provider into its field. Since the fields are written directly, they must
 * remain non-private and visible from this package. The service should not use them before
 * injection.
 */
package com.ixbefen.pf.service;

import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.NotificationsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<NotificationsUseCase> useCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  public FirebaseService_MembersInjector(Provider<NotificationsUseCase> useCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<NotificationsUseCase> useCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    return new FirebaseService_MembersInjector(useCaseProvider, applicationEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // The NotificationsUseCase goes into the field named useCase; the provider field has the
    // matching name useCaseProvider.
    injectUseCase(instance, useCaseProvider.get());
    injectApplicationEventsUseCase(instance, applicationEventsUseCaseProvider.get());
  }

  public static void injectUseCase(FirebaseService instance, NotificationsUseCase useCase) {
    // Assigns without checking for null, so a null argument leaves the field null.
    instance.useCase = useCase;
  }

  public static void injectApplicationEventsUseCase(FirebaseService instance,
      ApplicationEventsUseCase applicationEventsUseCase) {
    // Public and static, so a single field can be set on its own outside injectMembers.
    instance.applicationEventsUseCase = applicationEventsUseCase;
  }
}
