/*
 * Injects the BaseViewModelFactory into a UserSubordinatesTabFragment. create wraps the provider;
 * injectMembers resolves it once per call and passes the result to the static
 * injectViewModelFactory, which sets the fragment's field.
 */
package com.ixbefen.search.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSubordinatesTabFragment_MembersInjector implements MembersInjector<UserSubordinatesTabFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public UserSubordinatesTabFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserSubordinatesTabFragment> create(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new UserSubordinatesTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserSubordinatesTabFragment instance) {
    // The provider is asked each time, so scoping is left to the component that built it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserSubordinatesTabFragment instance, BaseViewModelFactory viewModelFactory) {
    // Static, so a factory already in hand can be set without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
