/*
 * Creates SearchRoomsViewModel objects from a FreeRoomsRepository Provider. create and the
 * constructor only store the Provider; get resolves it each time and passes the repository to
 * newInstance, which builds a new view model.
 */
package com.ixbefen.pf.ui.freerooms.models;

import com.ixbefen.domain.repositories.FreeRoomsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRoomsViewModel_Factory implements Factory<SearchRoomsViewModel> {
  private final Provider<FreeRoomsRepository> freeRoomsRepositoryProvider;

  public SearchRoomsViewModel_Factory(
      Provider<FreeRoomsRepository> freeRoomsRepositoryProvider) {
    this.freeRoomsRepositoryProvider = freeRoomsRepositoryProvider;
  }

  @Override
  public SearchRoomsViewModel get() {
    // Resolving inside get means each view model receives whatever repository instance the
    // Provider yields at that moment.
    return newInstance(freeRoomsRepositoryProvider.get());
  }

  public static SearchRoomsViewModel_Factory create(
      Provider<FreeRoomsRepository> freeRoomsRepositoryProvider) {
    return new SearchRoomsViewModel_Factory(freeRoomsRepositoryProvider);
  }

  /**
   * Static path that takes an existing repository and bypasses the Provider.
   */
  public static SearchRoomsViewModel newInstance(FreeRoomsRepository freeRoomsRepository) {
    return new SearchRoomsViewModel(freeRoomsRepository);
  }
}
