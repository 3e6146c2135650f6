/*
 * Builds a UserSubordinatesTabViewModel for Dagger. get() takes a UserSubordinatesDataSource from
 * the provider on each call and passes it to the constructor through newInstance. create only
 * wraps a provider in a new factory, and newInstance serves callers that already hold a data
 * source.
 */
package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.search.ui.datasources.UserSubordinatesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSubordinatesTabViewModel_Factory implements Factory<UserSubordinatesTabViewModel> {
  private final Provider<UserSubordinatesDataSource> dataSourceProvider;

  public UserSubordinatesTabViewModel_Factory(Provider<UserSubordinatesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserSubordinatesTabViewModel get() {
    // The provider is asked again on every call, so whether two view models share a data source
    // depends on how that provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static UserSubordinatesTabViewModel_Factory create(Provider<UserSubordinatesDataSource> dataSourceProvider) {
    return new UserSubordinatesTabViewModel_Factory(dataSourceProvider);
  }

  public static UserSubordinatesTabViewModel newInstance(UserSubordinatesDataSource dataSource) {
    return new UserSubordinatesTabViewModel(dataSource);
  }
}
