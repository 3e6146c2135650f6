/*
 * Gives an LmsCoursesListFragment its BaseViewModelFactory by writing the viewModelFactory field
 * directly. injectMembers takes the factory from the stored Provider and passes it to the static
 * injectViewModelFactory, which a caller can also use to set the field with a factory it already
 * has.
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LmsCoursesListFragment_MembersInjector implements MembersInjector<LmsCoursesListFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LmsCoursesListFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LmsCoursesListFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LmsCoursesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LmsCoursesListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LmsCoursesListFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Writes the field straight, so it cannot be private in the fragment, and any value set
    // earlier is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
