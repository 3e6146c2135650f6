/*
 * Dagger factory for LoginViewModel. It keeps one provider for each constructor argument,
 * ApplicantRepository and CredentialsUseCase, and get() reads both and passes them to newInstance.
 */
package ru.hse.hseapplicant.impl.ui.fragments.login;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new LoginViewModel; the providers are read only then.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public LoginViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read in the constructor's order, repository first, and newInstance must keep
    // that order.
    return newInstance(applicantRepositoryProvider.get(), credentialsUseCaseProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get().
   */
  public static LoginViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new LoginViewModel_Factory(applicantRepositoryProvider, credentialsUseCaseProvider);
  }

  /**
   * Builds the view model from ready values. A change to LoginViewModel's constructor must be
   * matched here and in get().
   */
  public static LoginViewModel newInstance(ApplicantRepository applicantRepository,
      CredentialsUseCase credentialsUseCase) {
    return new LoginViewModel(applicantRepository, credentialsUseCase);
  }
}
