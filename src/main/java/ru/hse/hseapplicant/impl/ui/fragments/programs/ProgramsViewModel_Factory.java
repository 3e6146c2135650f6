/*
 * Creates ProgramsViewModel instances from Providers of its two repositories. create wraps the
 * Providers in a new factory. get reads both Providers and passes the results to newInstance,
 * which calls the constructor. Because newInstance is static, it can also build a view model
 * directly when both repositories are already at hand.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programs;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new ProgramsViewModel; the providers are read only then.
 */
public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public ProgramsViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public ProgramsViewModel get() {
    // Each call gets whatever instances the Providers return, so view models share a repository
    // only if its Provider hands out the same object.
    return newInstance(applicantRepositoryProvider.get(),
        applicationEventsRepositoryProvider.get());
  }

  public static ProgramsViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new ProgramsViewModel_Factory(applicantRepositoryProvider,
        applicationEventsRepositoryProvider);
  }

  public static ProgramsViewModel newInstance(ApplicantRepository applicantRepository,
      ApplicationEventsRepository applicationEventsRepository) {
    return new ProgramsViewModel(applicantRepository, applicationEventsRepository);
  }
}
