/*
 * Fills the viewModelFactory field of an LmsCoursesMainFragment with a BaseViewModelFactory from a
 * Provider. injectMembers fetches the factory and hands it to the static injectViewModelFactory,
 * which makes the assignment, so the field stays unset until injection runs and must be reachable
 * from this package.
 */
package com.ixbefen.pf.ui.lms.main;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LmsCoursesMainFragment_MembersInjector implements MembersInjector<LmsCoursesMainFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LmsCoursesMainFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LmsCoursesMainFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LmsCoursesMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LmsCoursesMainFragment instance) {
    // Each call asks the provider again rather than reusing a value kept in this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LmsCoursesMainFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
