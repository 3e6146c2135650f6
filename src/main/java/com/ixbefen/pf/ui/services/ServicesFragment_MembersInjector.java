/*
 * Gives a ServicesFragment its viewModelFactory through Dagger's MembersInjector. Create or the
 * constructor keeps one Provider, and injectMembers pulls a single value from it and passes it to
 * the static setter that assigns the fragment's field.
 */
package com.ixbefen.pf.ui.services;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ServicesFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ServicesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // The Provider is read anew for each fragment injected, and this class keeps no copy of the
    // returned factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServicesFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
