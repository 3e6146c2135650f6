/*
 * Injects the pager fragment's viewModelFactory field from a Dagger Provider of
 * BaseViewModelFactory. injectMembers fetches the value when it is called, not when the injector
 * is created, and delegates the direct field write to the static injectViewModelFactory. Callers
 * that already hold a factory can use that static method without a provider.
 */
package com.ixbefen.pf.ui.profile.applicationslist;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplicationsPagerFragment_MembersInjector implements MembersInjector<MyApplicationsPagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MyApplicationsPagerFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyApplicationsPagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MyApplicationsPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyApplicationsPagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyApplicationsPagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
