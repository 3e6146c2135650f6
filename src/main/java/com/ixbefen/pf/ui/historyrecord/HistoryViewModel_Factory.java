/*
 * Builds a HistoryViewModel from a HistoryDataSource fetched from the stored provider when get
 * runs. Since a Factory is also a Provider, a HistoryDataSource_Factory fits the constructor's
 * parameter type.
 */
package com.ixbefen.pf.ui.historyrecord;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<HistoryDataSource> dataSourceProvider;

  public HistoryViewModel_Factory(Provider<HistoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<HistoryDataSource> dataSourceProvider) {
    return new HistoryViewModel_Factory(dataSourceProvider);
  }

  /**
   * Takes a ready data source, so a view model can be built without any provider.
   */
  public static HistoryViewModel newInstance(HistoryDataSource dataSource) {
    return new HistoryViewModel(dataSource);
  }
}
