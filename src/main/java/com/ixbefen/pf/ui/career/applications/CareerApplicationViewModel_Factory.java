/*
 * Builds CareerApplicationViewModel instances from three use cases. The constructor keeps one
 * provider per use case. get() resolves all three and passes them to newInstance, which calls the
 * view-model constructor in the order credentials, career, events. create is a static wrapper
 * around the constructor, and newInstance can be called directly when the use cases are already in
 * hand.
 */
package com.ixbefen.pf.ui.career.applications;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.CareerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareerApplicationViewModel_Factory implements Factory<CareerApplicationViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<CareerUseCase> careerUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public CareerApplicationViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CareerUseCase> careerUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.careerUseCaseProvider = careerUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public CareerApplicationViewModel get() {
    // Every call asks each provider again and returns a new view model. Java evaluates arguments
    // left to right, so the credentials provider is asked first and the events provider last.
    return newInstance(credentialsUseCaseProvider.get(), careerUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static CareerApplicationViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CareerUseCase> careerUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new CareerApplicationViewModel_Factory(credentialsUseCaseProvider, careerUseCaseProvider, eventsUseCaseProvider);
  }

  public static CareerApplicationViewModel newInstance(CredentialsUseCase credentialsUseCase,
      CareerUseCase careerUseCase, ApplicationEventsUseCase eventsUseCase) {
    // The argument order must match the view-model constructor exactly.
    return new CareerApplicationViewModel(credentialsUseCase, careerUseCase, eventsUseCase);
  }
}
