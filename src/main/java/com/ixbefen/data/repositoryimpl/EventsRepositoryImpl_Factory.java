/*
 * Dagger factory for EventsRepositoryImpl, which takes a DatabaseRepository and an EventsApi. get
 * resolves both providers on each call and passes them to newInstance, the database first. create
 * is the static form of the constructor.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.EventsApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<EventsApi> eventsApiProvider;

  public EventsRepositoryImpl_Factory(Provider<DatabaseRepository> dbProvider, Provider<EventsApi> eventsApiProvider) {
    this.dbProvider = dbProvider;
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // The factory caches nothing, so two get calls give two repositories.
    return newInstance(dbProvider.get(), eventsApiProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(Provider<DatabaseRepository> dbProvider, Provider<EventsApi> eventsApiProvider) {
    return new EventsRepositoryImpl_Factory(dbProvider, eventsApiProvider);
  }

  public static EventsRepositoryImpl newInstance(DatabaseRepository db, EventsApi eventsApi) {
    return new EventsRepositoryImpl(db, eventsApi);
  }
}
