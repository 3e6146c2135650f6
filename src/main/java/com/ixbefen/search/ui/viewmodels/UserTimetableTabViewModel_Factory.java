package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.timetable.ui.datasources.TimetableDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces UserTimetableTabViewModel objects for Dagger from a provider of TimetableDataSource.
 * get() fetches a data source and passes it to newInstance, which calls the constructor. Every
 * get() therefore yields a new view model. create wraps a provider without fetching anything.
 */
public final class UserTimetableTabViewModel_Factory implements Factory<UserTimetableTabViewModel> {
  private final Provider<TimetableDataSource> dataSourceProvider;

  public UserTimetableTabViewModel_Factory(Provider<TimetableDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserTimetableTabViewModel get() {
    // The provider is queried on each call, so two view models can share a data source or not,
    // depending on its scope.
    return newInstance(dataSourceProvider.get());
  }

  public static UserTimetableTabViewModel_Factory create(
      Provider<TimetableDataSource> dataSourceProvider) {
    return new UserTimetableTabViewModel_Factory(dataSourceProvider);
  }

  public static UserTimetableTabViewModel newInstance(TimetableDataSource dataSource) {
    return new UserTimetableTabViewModel(dataSource);
  }
}
