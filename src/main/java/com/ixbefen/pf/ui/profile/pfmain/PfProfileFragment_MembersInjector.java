/*
 * Injects a BaseViewModelFactory into PfProfileFragment's viewModelFactory field. injectMembers
 * takes one value from the provider each time it runs and hands it to injectViewModelFactory for
 * direct assignment.
 */
package com.ixbefen.pf.ui.profile.pfmain;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PfProfileFragment_MembersInjector implements MembersInjector<PfProfileFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public PfProfileFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PfProfileFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new PfProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PfProfileFragment instance) {
    // Until this or injectViewModelFactory runs, the fragment's field keeps whatever value it
    // already held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PfProfileFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The assignment overwrites any earlier factory and accepts null without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
