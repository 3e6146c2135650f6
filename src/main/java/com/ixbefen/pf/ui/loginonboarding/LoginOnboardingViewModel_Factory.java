/*
 * Builds LoginOnboardingViewModel instances for Dagger by taking a CredentialsUseCase and an
 * ApplicationEventsUseCase from their providers and passing them to the view model constructor.
 * get() resolves both providers on every call, so each call yields a new view model. create()
 * wraps a pair of providers in a new factory, and newInstance() builds from use cases that are
 * already resolved.
 */
package com.ixbefen.pf.ui.loginonboarding;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOnboardingViewModel_Factory implements Factory<LoginOnboardingViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  public LoginOnboardingViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
  }

  @Override
  public LoginOnboardingViewModel get() {
    // Providers are resolved in constructor-argument order, credentials first and events second.
    return newInstance(credentialsUseCaseProvider.get(), applicationEventsUseCaseProvider.get());
  }

  public static LoginOnboardingViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    return new LoginOnboardingViewModel_Factory(credentialsUseCaseProvider, applicationEventsUseCaseProvider);
  }

  public static LoginOnboardingViewModel newInstance(CredentialsUseCase credentialsUseCase,
      ApplicationEventsUseCase applicationEventsUseCase) {
    return new LoginOnboardingViewModel(credentialsUseCase, applicationEventsUseCase);
  }
}
