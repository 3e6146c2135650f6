/*
 * Supplies MyApplicationsFragment's viewModelFactory field from a Dagger Provider of
 * BaseViewModelFactory. injectMembers pulls a value from the provider each time it is called and
 * passes it to the static injectViewModelFactory, which writes the field. Injecting the same
 * fragment again replaces the earlier value.
 */
package com.ixbefen.pf.ui.profile.applicationslist;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplicationsFragment_MembersInjector implements MembersInjector<MyApplicationsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MyApplicationsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyApplicationsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MyApplicationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyApplicationsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyApplicationsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
