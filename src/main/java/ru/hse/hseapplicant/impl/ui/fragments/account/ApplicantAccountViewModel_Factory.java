/*
 * Lets Dagger create ApplicantAccountViewModel from two providers. create wraps the providers in a
 * factory. get reads one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package ru.hse.hseapplicant.impl.ui.fragments.account;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ApplicantAccountViewModel; the providers are read only then.
 */
public final class ApplicantAccountViewModel_Factory implements Factory<ApplicantAccountViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public ApplicantAccountViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  @Override
  public ApplicantAccountViewModel get() {
    // Both providers are queried on every call, so whether view models share use case instances
    // depends on how those providers are scoped.
    return newInstance(credentialsUseCaseProvider.get(), togglesUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; only stores the two providers.
   */
  public static ApplicantAccountViewModel_Factory create(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new ApplicantAccountViewModel_Factory(credentialsUseCaseProvider,
        togglesUseCaseProvider);
  }

  /**
   * Skips the providers entirely; callers that already hold both use cases get the same
   * construction that get() performs.
   */
  public static ApplicantAccountViewModel newInstance(CredentialsUseCase credentialsUseCase,
      TogglesUseCase togglesUseCase) {
    return new ApplicantAccountViewModel(credentialsUseCase, togglesUseCase);
  }
}
