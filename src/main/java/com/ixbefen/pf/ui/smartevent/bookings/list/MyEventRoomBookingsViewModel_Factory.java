/*
 * Creates MyEventRoomBookingsViewModel instances for Dagger from an EventsRepository Provider and
 * an ApplicationEventsRepository Provider. Each get reads both once and passes them, events first,
 * to newInstance, which calls the view model constructor. Create offers the same factory through a
 * static call.
 */
package com.ixbefen.pf.ui.smartevent.bookings.list;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.domain.repositories.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEventRoomBookingsViewModel_Factory implements Factory<MyEventRoomBookingsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * This is not the same type as the EventsRepository above, because it is imported from the
   * common domain package.
   */
  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public MyEventRoomBookingsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public MyEventRoomBookingsViewModel get() {
    // Every call builds a separate view model, and nothing is cached between calls.
    return newInstance(eventsRepositoryProvider.get(), applicationEventsRepositoryProvider.get());
  }

  public static MyEventRoomBookingsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new MyEventRoomBookingsViewModel_Factory(eventsRepositoryProvider, applicationEventsRepositoryProvider);
  }

  public static MyEventRoomBookingsViewModel newInstance(EventsRepository eventsRepository,
      ApplicationEventsRepository applicationEventsRepository) {
    return new MyEventRoomBookingsViewModel(eventsRepository, applicationEventsRepository);
  }
}
