/*
 * Supplies a UserInfoTabFragment with its BaseViewModelFactory. Dagger calls injectMembers, which
 * fetches a factory from the provider and hands it to injectViewModelFactory to store on the
 * instance.
 */
package com.ixbefen.search.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoTabFragment_MembersInjector implements MembersInjector<UserInfoTabFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public UserInfoTabFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserInfoTabFragment> create(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new UserInfoTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserInfoTabFragment instance) {
    // A new get() call happens for each fragment injected, and its result is not cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep it non-private.
   */
  public static void injectViewModelFactory(UserInfoTabFragment instance, BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
