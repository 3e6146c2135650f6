/*
 * Dagger factory for ClassificationsPagerViewModel: create and the constructor only store the
 * repository provider, and get() pulls a repository from it and hands it to newInstance.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new ClassificationsPagerViewModel; the providers are read only then.
 */
public final class ClassificationsPagerViewModel_Factory implements Factory<ClassificationsPagerViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  public ClassificationsPagerViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public ClassificationsPagerViewModel get() {
    // Whether repositories are shared between view models depends on the provider's binding, not
    // on this class.
    return newInstance(applicantRepositoryProvider.get());
  }

  public static ClassificationsPagerViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider) {
    return new ClassificationsPagerViewModel_Factory(applicantRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already at hand, with no provider involved.
   */
  public static ClassificationsPagerViewModel newInstance(ApplicantRepository applicantRepository) {
    return new ClassificationsPagerViewModel(applicantRepository);
  }
}
