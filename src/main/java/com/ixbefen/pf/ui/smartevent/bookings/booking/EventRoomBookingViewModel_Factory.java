/*
 * Builds EventRoomBookingViewModel objects for Dagger from three repository Providers. On each get
 * call every Provider is read once, and the three values go to newInstance in a fixed order that
 * matches the view model's constructor: EventsRepository, then ApplicationEventsRepository, then
 * ProfileRepository. The static create mirrors the constructor, so callers can obtain the factory
 * without new.
 */
package com.ixbefen.pf.ui.smartevent.bookings.booking;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.domain.repositories.EventsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRoomBookingViewModel_Factory implements Factory<EventRoomBookingViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * This is distinct from the EventsRepository Provider above despite the similar name. The two
   * types are imported from different packages and must not be swapped.
   */
  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public EventRoomBookingViewModel_Factory(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EventRoomBookingViewModel get() {
    // A new view model is created on every call, and whether the repositories inside are shared
    // across calls depends only on the Providers.
    return newInstance(eventsRepositoryProvider.get(), applicationEventsRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static EventRoomBookingViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new EventRoomBookingViewModel_Factory(eventsRepositoryProvider, applicationEventsRepositoryProvider, profileRepositoryProvider);
  }

  public static EventRoomBookingViewModel newInstance(EventsRepository eventsRepository,
      ApplicationEventsRepository applicationEventsRepository,
      ProfileRepository profileRepository) {
    return new EventRoomBookingViewModel(eventsRepository, applicationEventsRepository, profileRepository);
  }
}
