/*
 * Sets the view model factory on a CVBuilderAddWorkFragment from a provider kept since
 * construction. injectMembers fetches one value per call and routes it through the static setter,
 * which can also be called directly with a factory already in hand.
 */
package com.ixbefen.pf.ui.cv.builder;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CVBuilderAddWorkFragment_MembersInjector implements MembersInjector<CVBuilderAddWorkFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public CVBuilderAddWorkFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CVBuilderAddWorkFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new CVBuilderAddWorkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CVBuilderAddWorkFragment instance) {
    // A new provider read happens on each call, and a repeated injection overwrites the earlier
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CVBuilderAddWorkFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
