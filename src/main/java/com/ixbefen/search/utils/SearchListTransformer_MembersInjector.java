/*
 * Lets Dagger fill the searchBridge field of an existing SearchListTransformer. injectMembers
 * takes a SearchBridge from the provider and passes it to injectSearchBridge, which assigns the
 * field directly. The field therefore has to be visible from this package, and it stays unset
 * until injection runs.
 */
package com.ixbefen.search.utils;

import com.ixbefen.search.domain.interfaces.SearchBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListTransformer_MembersInjector implements MembersInjector<SearchListTransformer> {
  private final Provider<SearchBridge> searchBridgeProvider;

  public SearchListTransformer_MembersInjector(Provider<SearchBridge> searchBridgeProvider) {
    this.searchBridgeProvider = searchBridgeProvider;
  }

  public static MembersInjector<SearchListTransformer> create(Provider<SearchBridge> searchBridgeProvider) {
    return new SearchListTransformer_MembersInjector(searchBridgeProvider);
  }

  @Override
  public void injectMembers(SearchListTransformer instance) {
    injectSearchBridge(instance, searchBridgeProvider.get());
  }

  public static void injectSearchBridge(SearchListTransformer instance, SearchBridge searchBridge) {
    instance.searchBridge = searchBridge;
  }
}
