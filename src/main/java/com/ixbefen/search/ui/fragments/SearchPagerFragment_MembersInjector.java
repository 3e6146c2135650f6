/*
 * Sets the viewModelFactory field of a SearchPagerFragment for Dagger. injectMembers asks the
 * stored Provider for a BaseViewModelFactory and passes it to the static injectViewModelFactory,
 * which writes the field directly.
 */
package com.ixbefen.search.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPagerFragment_MembersInjector implements MembersInjector<SearchPagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public SearchPagerFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchPagerFragment> create(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new SearchPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchPagerFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package.
   */
  public static void injectViewModelFactory(SearchPagerFragment instance, BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
