/*
 * Assigns the viewModelFactory field of a GradePagerFragment from a Provider each time
 * injectMembers runs. The static injectViewModelFactory holds the actual assignment and can be
 * called on its own with a factory already obtained.
 */
package com.ixbefen.pf.ui.grades;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradePagerFragment_MembersInjector
    implements MembersInjector<GradePagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public GradePagerFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GradePagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new GradePagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GradePagerFragment instance) {
    // The Provider is asked again on every call, so repeated injection of one fragment can replace
    // its factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GradePagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
