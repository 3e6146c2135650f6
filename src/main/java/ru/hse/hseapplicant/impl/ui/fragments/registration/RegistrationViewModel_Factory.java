/*
 * Creates RegistrationViewModel instances from Providers of ApplicantRepository and
 * CredentialsUseCase. create wraps the two Providers in a new factory. get reads them and hands
 * the values to newInstance, which calls the constructor. newInstance is static and can be used
 * directly when both dependencies are already available.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new RegistrationViewModel; the providers are read only then.
 */
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public RegistrationViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Both Providers are read afresh on each call, so view models share the repository or use case
    // only if a Provider returns the same instance.
    return newInstance(applicantRepositoryProvider.get(), credentialsUseCaseProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new RegistrationViewModel_Factory(applicantRepositoryProvider,
        credentialsUseCaseProvider);
  }

  public static RegistrationViewModel newInstance(ApplicantRepository applicantRepository,
      CredentialsUseCase credentialsUseCase) {
    return new RegistrationViewModel(applicantRepository, credentialsUseCase);
  }
}
