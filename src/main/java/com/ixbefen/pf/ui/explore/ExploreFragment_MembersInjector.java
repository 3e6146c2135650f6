/*
 * Sets the viewModelFactory field of an ExploreFragment from a stored Provider whenever
 * injectMembers is called. The static injectViewModelFactory performs only the assignment, so it
 * can also be used with a factory obtained elsewhere.
 */
package com.ixbefen.pf.ui.explore;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector
    implements MembersInjector<ExploreFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ExploreFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ExploreFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The Provider is queried on each injection rather than once in the constructor, so
    // re-injecting a fragment may hand it a different factory if the Provider is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExploreFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
