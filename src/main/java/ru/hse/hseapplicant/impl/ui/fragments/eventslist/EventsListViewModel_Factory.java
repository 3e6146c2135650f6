/*
 * Dagger factory for EventsListViewModel: it keeps the ApplicantRepository provider handed to
 * create or the constructor, and get() turns one repository from it into a view model through
 * newInstance.
 */
package ru.hse.hseapplicant.impl.ui.fragments.eventslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new EventsListViewModel; the providers are read only then.
 */
public final class EventsListViewModel_Factory implements Factory<EventsListViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  public EventsListViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public EventsListViewModel get() {
    return newInstance(applicantRepositoryProvider.get());
  }

  public static EventsListViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider) {
    return new EventsListViewModel_Factory(applicantRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a repository.
   */
  public static EventsListViewModel newInstance(ApplicantRepository applicantRepository) {
    return new EventsListViewModel(applicantRepository);
  }
}
