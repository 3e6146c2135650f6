/*
 * Assigns the view model factory of a CVBuilderFragment, taking it from a provider given at
 * construction. injectMembers reads that provider on each call and stores the result through the
 * static setter, which also works alone.
 */
package com.ixbefen.pf.ui.cv.builder;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CVBuilderFragment_MembersInjector implements MembersInjector<CVBuilderFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public CVBuilderFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CVBuilderFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new CVBuilderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CVBuilderFragment instance) {
    // Nothing is cached here; the provider decides whether repeated injections see the same
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CVBuilderFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
