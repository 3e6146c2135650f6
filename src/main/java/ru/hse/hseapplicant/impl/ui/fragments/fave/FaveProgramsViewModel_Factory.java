/*
 * Dagger factory for FaveProgramsViewModel, holding one provider per constructor parameter: the
 * applicant repository and the application events repository. get() reads both providers, in that
 * order, and passes the results to newInstance, which calls the constructor with the same argument
 * order.
 */
package ru.hse.hseapplicant.impl.ui.fragments.fave;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new FaveProgramsViewModel; the providers are read only then.
 */
public final class FaveProgramsViewModel_Factory implements Factory<FaveProgramsViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public FaveProgramsViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public FaveProgramsViewModel get() {
    // Reading the events repository provider on each get() means every view model subscribes to
    // whatever instance the provider returns.
    return newInstance(applicantRepositoryProvider.get(),
        applicationEventsRepositoryProvider.get());
  }

  public static FaveProgramsViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new FaveProgramsViewModel_Factory(applicantRepositoryProvider,
        applicationEventsRepositoryProvider);
  }

  public static FaveProgramsViewModel newInstance(ApplicantRepository applicantRepository,
      ApplicationEventsRepository applicationEventsRepository) {
    return new FaveProgramsViewModel(applicantRepository, applicationEventsRepository);
  }
}
