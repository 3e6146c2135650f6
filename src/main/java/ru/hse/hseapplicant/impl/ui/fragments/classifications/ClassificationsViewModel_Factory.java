/*
 * Dagger factory for ClassificationsViewModel: it stores one ApplicantRepository provider, and
 * get() reads it and passes the repository to newInstance, which calls the constructor.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new ClassificationsViewModel; the providers are read only then.
 */
public final class ClassificationsViewModel_Factory implements Factory<ClassificationsViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  public ClassificationsViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public ClassificationsViewModel get() {
    return newInstance(applicantRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor; the static form lets callers obtain the factory without new.
   */
  public static ClassificationsViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider) {
    return new ClassificationsViewModel_Factory(applicantRepositoryProvider);
  }

  public static ClassificationsViewModel newInstance(ApplicantRepository applicantRepository) {
    return new ClassificationsViewModel(applicantRepository);
  }
}
