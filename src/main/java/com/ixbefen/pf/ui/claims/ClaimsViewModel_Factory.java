/*
 * Builds ClaimsViewModel for Dagger from a single ClaimsDataSource provider, which is resolved on
 * each get() call and passed to newInstance.
 */
package com.ixbefen.pf.ui.claims;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimsViewModel_Factory implements Factory<ClaimsViewModel> {
  private final Provider<ClaimsDataSource> dataSourceProvider;

  public ClaimsViewModel_Factory(Provider<ClaimsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ClaimsViewModel get() {
    // Every call creates a separate view model around whatever data source the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static ClaimsViewModel_Factory create(
      Provider<ClaimsDataSource> dataSourceProvider) {
    return new ClaimsViewModel_Factory(dataSourceProvider);
  }

  public static ClaimsViewModel newInstance(ClaimsDataSource dataSource) {
    return new ClaimsViewModel(dataSource);
  }
}
