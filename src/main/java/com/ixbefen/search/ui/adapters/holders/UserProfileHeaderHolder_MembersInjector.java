/*
 * Sets UserProfileHeaderHolder.searchBridge. injectMembers gets a bridge from the provider and
 * passes it to the static injectSearchBridge, which writes the field directly. The property must
 * therefore stay a non-private lateinit var that Java can assign.
 */
package com.ixbefen.search.ui.adapters.holders;

import com.ixbefen.search.domain.interfaces.SearchBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileHeaderHolder_MembersInjector implements MembersInjector<UserProfileHeaderHolder> {
  private final Provider<SearchBridge> searchBridgeProvider;

  public UserProfileHeaderHolder_MembersInjector(Provider<SearchBridge> searchBridgeProvider) {
    this.searchBridgeProvider = searchBridgeProvider;
  }

  public static MembersInjector<UserProfileHeaderHolder> create(Provider<SearchBridge> searchBridgeProvider) {
    return new UserProfileHeaderHolder_MembersInjector(searchBridgeProvider);
  }

  @Override
  public void injectMembers(UserProfileHeaderHolder instance) {
    injectSearchBridge(instance, searchBridgeProvider.get());
  }

  public static void injectSearchBridge(UserProfileHeaderHolder instance, SearchBridge searchBridge) {
    instance.searchBridge = searchBridge;
  }
}
