/*
 * Makes EventRoomBookingPreviewViewModel objects for Dagger. The constructor or create keeps one
 * Provider for EventsRepository and one for ApplicationEventsRepository. Each get reads both and
 * hands them, in that order, to newInstance, which calls the view model constructor.
 */
package com.ixbefen.pf.ui.smartevent.bookings.preview;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.domain.repositories.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRoomBookingPreviewViewModel_Factory implements Factory<EventRoomBookingPreviewViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * This is separate from the EventsRepository Provider, since ApplicationEventsRepository is
   * imported from the common domain package, and the two must not be confused.
   */
  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public EventRoomBookingPreviewViewModel_Factory(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public EventRoomBookingPreviewViewModel get() {
    // Each call yields a new view model, and both repositories are fetched again from their
    // Providers every time.
    return newInstance(eventsRepositoryProvider.get(), applicationEventsRepositoryProvider.get());
  }

  public static EventRoomBookingPreviewViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new EventRoomBookingPreviewViewModel_Factory(eventsRepositoryProvider, applicationEventsRepositoryProvider);
  }

  public static EventRoomBookingPreviewViewModel newInstance(EventsRepository eventsRepository,
      ApplicationEventsRepository applicationEventsRepository) {
    return new EventRoomBookingPreviewViewModel(eventsRepository, applicationEventsRepository);
  }
}
