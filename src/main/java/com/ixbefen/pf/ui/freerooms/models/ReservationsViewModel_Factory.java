/*
 * Creates ReservationsViewModel objects from an EventsRepository Provider. get resolves the
 * Provider on every call and hands the repository to newInstance, so each call returns a fresh
 * view model.
 */
package com.ixbefen.pf.ui.freerooms.models;

import com.ixbefen.domain.repositories.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsViewModel_Factory implements Factory<ReservationsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public ReservationsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // Repository lookup happens per call, not at construction, so the Provider is not touched
    // until a view model is actually requested.
    return newInstance(eventsRepositoryProvider.get());
  }

  public static ReservationsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new ReservationsViewModel_Factory(eventsRepositoryProvider);
  }

  /**
   * Direct construction path that needs no Provider, taking the repository as given.
   */
  public static ReservationsViewModel newInstance(EventsRepository eventsRepository) {
    return new ReservationsViewModel(eventsRepository);
  }
}
