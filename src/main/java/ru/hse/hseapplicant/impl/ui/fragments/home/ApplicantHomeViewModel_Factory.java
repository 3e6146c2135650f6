/*
 * Dagger factory for ApplicantHomeViewModel. It keeps a provider of ApplicantRepository, and on
 * each get() it asks that provider for a repository and hands it to newInstance, which calls the
 * view model's constructor.
 */
package ru.hse.hseapplicant.impl.ui.fragments.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new ApplicantHomeViewModel; the providers are read only then.
 */
public final class ApplicantHomeViewModel_Factory implements Factory<ApplicantHomeViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  public ApplicantHomeViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public ApplicantHomeViewModel get() {
    return newInstance(applicantRepositoryProvider.get());
  }

  public static ApplicantHomeViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider) {
    return new ApplicantHomeViewModel_Factory(applicantRepositoryProvider);
  }

  /**
   * This static path is used by get() and by code that already holds a repository. Its arguments
   * must follow the ApplicantHomeViewModel constructor.
   */
  public static ApplicantHomeViewModel newInstance(ApplicantRepository applicantRepository) {
    return new ApplicantHomeViewModel(applicantRepository);
  }
}
