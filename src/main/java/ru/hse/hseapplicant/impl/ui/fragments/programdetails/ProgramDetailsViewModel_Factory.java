/*
 * Dagger factory for ProgramDetailsViewModel. It keeps providers for ApplicantRepository,
 * CredentialsUseCase and ApplicationEventsRepository, and each get() reads all three and passes
 * them to newInstance, which calls the view model's constructor. A new instance subscribes to the
 * events repository as soon as it is built.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programdetails;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new ProgramDetailsViewModel; the providers are read only then.
 */
public final class ProgramDetailsViewModel_Factory implements Factory<ProgramDetailsViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public ProgramDetailsViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public ProgramDetailsViewModel get() {
    // Providers are read in constructor order: repository, credentials use case, then events
    // repository.
    return newInstance(applicantRepositoryProvider.get(), credentialsUseCaseProvider.get(),
        applicationEventsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ProgramDetailsViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new ProgramDetailsViewModel_Factory(applicantRepositoryProvider,
        credentialsUseCaseProvider, applicationEventsRepositoryProvider);
  }

  /**
   * Builds the view model from ready values. A change to ProgramDetailsViewModel's constructor
   * must be matched here and in get().
   */
  public static ProgramDetailsViewModel newInstance(ApplicantRepository applicantRepository,
      CredentialsUseCase credentialsUseCase,
      ApplicationEventsRepository applicationEventsRepository) {
    return new ProgramDetailsViewModel(applicantRepository, credentialsUseCase,
        applicationEventsRepository);
  }
}
