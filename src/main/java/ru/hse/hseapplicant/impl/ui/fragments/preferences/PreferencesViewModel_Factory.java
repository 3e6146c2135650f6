/*
 * Dagger factory for PreferencesViewModel. get() asks its provider for an ApplicantRepository and
 * gives it to newInstance, which calls the view model's constructor. That constructor starts a
 * reload, so each get() also starts a load.
 */
package ru.hse.hseapplicant.impl.ui.fragments.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new PreferencesViewModel; the providers are read only then.
 */
public final class PreferencesViewModel_Factory implements Factory<PreferencesViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  public PreferencesViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public PreferencesViewModel get() {
    return newInstance(applicantRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get().
   */
  public static PreferencesViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider) {
    return new PreferencesViewModel_Factory(applicantRepositoryProvider);
  }

  public static PreferencesViewModel newInstance(ApplicantRepository applicantRepository) {
    return new PreferencesViewModel(applicantRepository);
  }
}
