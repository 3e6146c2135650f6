/*
 * Sets the view model factory on a CVBuilderAddEducationFragment, drawing it from a provider
 * stored at construction. injectMembers reads the provider once per call and passes the value to
 * the static setter, which callers that hold a factory can also use on their own.
 */
package com.ixbefen.pf.ui.cv.builder;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CVBuilderAddEducationFragment_MembersInjector implements MembersInjector<CVBuilderAddEducationFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public CVBuilderAddEducationFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CVBuilderAddEducationFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new CVBuilderAddEducationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CVBuilderAddEducationFragment instance) {
    // The provider is read each time injectMembers runs, so injecting the same fragment twice
    // replaces the field with the second value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CVBuilderAddEducationFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
