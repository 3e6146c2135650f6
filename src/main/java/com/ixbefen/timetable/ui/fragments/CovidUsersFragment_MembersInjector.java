/*
 * A Dagger MembersInjector that fills the viewModelFactory field of a CovidUsersFragment that
 * already exists. The fragment is not built through this class, so its field is set after
 * construction.
 */
package com.ixbefen.timetable.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidUsersFragment_MembersInjector implements MembersInjector<CovidUsersFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public CovidUsersFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CovidUsersFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new CovidUsersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CovidUsersFragment instance) {
    // The provider is read on each injection, so every injected fragment gets whatever instance
    // the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CovidUsersFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package and must not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
