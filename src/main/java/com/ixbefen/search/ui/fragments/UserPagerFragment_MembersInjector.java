/*
 * Gives a UserPagerFragment its view-model factory and its SearchBridge through Dagger's members
 * injection. Two providers are stored at construction. injectMembers fetches one value from each
 * provider and writes it through a static setter. The setters can also be called directly to fill
 * a single field.
 */
package com.ixbefen.search.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.search.domain.interfaces.SearchBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPagerFragment_MembersInjector implements MembersInjector<UserPagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchBridge> searchBridgeProvider;

  public UserPagerFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SearchBridge> searchBridgeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchBridgeProvider = searchBridgeProvider;
  }

  public static MembersInjector<UserPagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SearchBridge> searchBridgeProvider) {
    return new UserPagerFragment_MembersInjector(viewModelFactoryProvider, searchBridgeProvider);
  }

  @Override
  public void injectMembers(UserPagerFragment instance) {
    // If the factory provider throws, the method exits before the SearchBridge provider is asked,
    // so that field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchBridge(instance, searchBridgeProvider.get());
  }

  public static void injectViewModelFactory(UserPagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The setter is a direct field write, so the fragment keeps exactly the object passed in.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchBridge(UserPagerFragment instance, SearchBridge searchBridge) {
    // A null searchBridge is stored as given, because nothing here checks for null.
    instance.searchBridge = searchBridge;
  }
}
