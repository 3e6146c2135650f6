/*
 * Creates LmsCoursesListViewModel objects, each wrapping one LmsCoursesListDataSource. get()
 * resolves the data source from its provider first and then passes it to newInstance, which calls
 * the constructor.
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsCoursesListViewModel_Factory implements Factory<LmsCoursesListViewModel> {
  private final Provider<LmsCoursesListDataSource> dsProvider;

  public LmsCoursesListViewModel_Factory(Provider<LmsCoursesListDataSource> dsProvider) {
    this.dsProvider = dsProvider;
  }

  @Override
  public LmsCoursesListViewModel get() {
    // A new view model comes back on every call, since this class keeps no instance between calls.
    return newInstance(dsProvider.get());
  }

  public static LmsCoursesListViewModel_Factory create(
      Provider<LmsCoursesListDataSource> dsProvider) {
    return new LmsCoursesListViewModel_Factory(dsProvider);
  }

  public static LmsCoursesListViewModel newInstance(LmsCoursesListDataSource ds) {
    return new LmsCoursesListViewModel(ds);
  }
}
