/*
 * Sets the viewModelFactory field of an LmsDetailsFragment from a Provider of
 * BaseViewModelFactory. Calling injectMembers fetches one factory and routes it through the static
 * injectViewModelFactory, which does the field write, so the fragment must be passed here before
 * it uses that field.
 */
package com.ixbefen.pf.ui.lms.details;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LmsDetailsFragment_MembersInjector implements MembersInjector<LmsDetailsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LmsDetailsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LmsDetailsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LmsDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LmsDetailsFragment instance) {
    // The provider runs on each call, so injecting the same fragment twice can replace its
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LmsDetailsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
