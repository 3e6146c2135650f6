/*
 * Sets AccountManagerFragment.viewModelFactory for Dagger. injectMembers takes a factory from the
 * provider on each call and assigns it through the static injectViewModelFactory. That method
 * writes the field directly and can also be called with a factory already in hand.
 */
package com.ixbefen.auth.ui.accountmanager;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerFragment_MembersInjector implements MembersInjector<AccountManagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public AccountManagerFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountManagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new AccountManagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountManagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountManagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Writes the lateinit field that onCreate later reads.
    instance.viewModelFactory = viewModelFactory;
  }
}
