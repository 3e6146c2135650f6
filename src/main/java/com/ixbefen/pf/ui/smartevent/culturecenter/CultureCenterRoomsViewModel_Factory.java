/*
 * Builds CultureCenterRoomsViewModel instances. get asks the stored EventsRepository provider for
 * a repository and passes it to newInstance, which calls the constructor.
 */
package com.ixbefen.pf.ui.smartevent.culturecenter;

import com.ixbefen.domain.repositories.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CultureCenterRoomsViewModel_Factory implements Factory<CultureCenterRoomsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public CultureCenterRoomsViewModel_Factory(
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public CultureCenterRoomsViewModel get() {
    // A new view model is made on every call. Whether the repository is shared between them
    // depends on how the provider was bound.
    return newInstance(eventsRepositoryProvider.get());
  }

  public static CultureCenterRoomsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new CultureCenterRoomsViewModel_Factory(eventsRepositoryProvider);
  }

  public static CultureCenterRoomsViewModel newInstance(EventsRepository eventsRepository) {
    return new CultureCenterRoomsViewModel(eventsRepository);
  }
}
