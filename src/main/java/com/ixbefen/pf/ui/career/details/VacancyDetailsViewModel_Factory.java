/*
 * Creates VacancyDetailsViewModel instances from a credentials, a career and an application-events
 * use case. Each dependency sits behind its own provider. get() resolves them and passes them to
 * newInstance, which runs the view-model constructor. The static create method only wraps the
 * constructor, and newInstance serves callers that already hold the three use cases.
 */
package com.ixbefen.pf.ui.career.details;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.CareerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacancyDetailsViewModel_Factory implements Factory<VacancyDetailsViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<CareerUseCase> careerUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public VacancyDetailsViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CareerUseCase> careerUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.careerUseCaseProvider = careerUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public VacancyDetailsViewModel get() {
    // A new view model on each call. The providers are asked left to right (credentials, career,
    // events), and whether the use cases are shared depends on their scoping.
    return newInstance(credentialsUseCaseProvider.get(), careerUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static VacancyDetailsViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CareerUseCase> careerUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new VacancyDetailsViewModel_Factory(credentialsUseCaseProvider, careerUseCaseProvider, eventsUseCaseProvider);
  }

  public static VacancyDetailsViewModel newInstance(CredentialsUseCase credentialsUseCase,
      CareerUseCase careerUseCase, ApplicationEventsUseCase eventsUseCase) {
    // The parameter order here fixes the order the view-model constructor receives its
    // dependencies.
    return new VacancyDetailsViewModel(credentialsUseCase, careerUseCase, eventsUseCase);
  }
}
