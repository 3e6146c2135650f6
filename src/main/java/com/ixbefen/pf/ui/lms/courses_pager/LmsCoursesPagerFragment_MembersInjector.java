/*
 * Sets the viewModelFactory field of an LmsCoursesPagerFragment to a BaseViewModelFactory taken
 * from a Dagger Provider. injectMembers asks the stored provider for a factory and passes it to
 * the static injectViewModelFactory, which writes the field directly, so that field must stay
 * visible to this package and the fragment must be injected before it reads it.
 */
package com.ixbefen.pf.ui.lms.courses_pager;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LmsCoursesPagerFragment_MembersInjector implements MembersInjector<LmsCoursesPagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LmsCoursesPagerFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LmsCoursesPagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LmsCoursesPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LmsCoursesPagerFragment instance) {
    // The provider is asked again on every injection, so whether two fragments get the same
    // factory depends on how the provider behaves.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LmsCoursesPagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
