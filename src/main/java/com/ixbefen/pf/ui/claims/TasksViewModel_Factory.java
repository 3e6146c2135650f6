/*
 * Supplies TasksViewModel to Dagger from one TasksDataSource provider. get() resolves the data
 * source and wraps it in a new view model through newInstance.
 */
package com.ixbefen.pf.ui.claims;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private final Provider<TasksDataSource> dataSourceProvider;

  public TasksViewModel_Factory(Provider<TasksDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TasksViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TasksViewModel_Factory create(Provider<TasksDataSource> dataSourceProvider) {
    return new TasksViewModel_Factory(dataSourceProvider);
  }

  /**
   * Callers that already hold a data source can use this directly, without any provider.
   */
  public static TasksViewModel newInstance(TasksDataSource dataSource) {
    return new TasksViewModel(dataSource);
  }
}
