/*
 * Fills MyCvsFragment's viewModelFactory field with a BaseViewModelFactory obtained from a
 * provider. injectMembers reads the provider once per call and delegates to
 * injectViewModelFactory, which assigns the field directly.
 */
package com.ixbefen.pf.ui.profile.cvlist;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCvsFragment_MembersInjector implements MembersInjector<MyCvsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MyCvsFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyCvsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MyCvsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyCvsFragment instance) {
    // Each call asks the provider again, so injecting twice may set a different factory than the
    // first time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyCvsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Direct assignment requires the field to be visible from this package; a null argument is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
