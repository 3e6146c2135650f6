/*
 * Dagger factory for FreeRoomsRepositoryImpl, which needs a DatabaseRepository, a DumpApi and a
 * RoomsApi. The providers are stored at construction and resolved only inside get. create is the
 * static form of the constructor, and newInstance calls the repository constructor directly.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.DumpApi;
import com.ixbefen.data.api.RoomsApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeRoomsRepositoryImpl_Factory implements Factory<FreeRoomsRepositoryImpl> {
  private final Provider<DatabaseRepository> dbProvider;

  private final Provider<DumpApi> dumpApiProvider;

  private final Provider<RoomsApi> roomsApiProvider;

  public FreeRoomsRepositoryImpl_Factory(Provider<DatabaseRepository> dbProvider, Provider<DumpApi> dumpApiProvider, Provider<RoomsApi> roomsApiProvider) {
    this.dbProvider = dbProvider;
    this.dumpApiProvider = dumpApiProvider;
    this.roomsApiProvider = roomsApiProvider;
  }

  @Override
  public FreeRoomsRepositoryImpl get() {
    // Arguments are passed in constructor order: db, dumpApi, roomsApi. Each get asks all three
    // providers again and builds a new repository.
    return newInstance(dbProvider.get(), dumpApiProvider.get(), roomsApiProvider.get());
  }

  public static FreeRoomsRepositoryImpl_Factory create(Provider<DatabaseRepository> dbProvider, Provider<DumpApi> dumpApiProvider, Provider<RoomsApi> roomsApiProvider) {
    return new FreeRoomsRepositoryImpl_Factory(dbProvider, dumpApiProvider, roomsApiProvider);
  }

  public static FreeRoomsRepositoryImpl newInstance(DatabaseRepository db, DumpApi dumpApi, RoomsApi roomsApi) {
    return new FreeRoomsRepositoryImpl(db, dumpApi, roomsApi);
  }
}
