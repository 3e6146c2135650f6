/*
 * Injects two fields of a SearchRoomsFragment, viewModelFactory and dataStore, each from its own
 * Provider. injectMembers resolves both Providers and delegates to the two static setters, which
 * can also be called separately when the values are already at hand.
 */
package com.ixbefen.pf.ui.freerooms;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.domain.repositories.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRoomsFragment_MembersInjector
    implements MembersInjector<SearchRoomsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<DataStoreRepository> dataStoreProvider;

  public SearchRoomsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<DataStoreRepository> dataStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<SearchRoomsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<DataStoreRepository> dataStoreProvider) {
    return new SearchRoomsFragment_MembersInjector(viewModelFactoryProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(SearchRoomsFragment instance) {
    // viewModelFactory is written before dataStore. If the second Provider throws, the fragment is
    // left with its factory set but dataStore not yet assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectViewModelFactory(SearchRoomsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field write with no check, so passing null leaves the fragment's dataStore null.
   */
  public static void injectDataStore(SearchRoomsFragment instance, DataStoreRepository dataStore) {
    instance.dataStore = dataStore;
  }
}
