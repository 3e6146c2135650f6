/*
 * Builds a UserSubordinatesDataSource directly over SearchRepository, with no use case in between.
 * Each get() resolves the repository from its provider and makes a new data source; create() only
 * stores the provider, and newInstance takes a ready repository.
 */
package com.ixbefen.search.ui.datasources;

import com.ixbefen.search.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSubordinatesDataSource_Factory implements Factory<UserSubordinatesDataSource> {
  private final Provider<SearchRepository> repoProvider;

  public UserSubordinatesDataSource_Factory(Provider<SearchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserSubordinatesDataSource get() {
    return newInstance(repoProvider.get());
  }

  public static UserSubordinatesDataSource_Factory create(Provider<SearchRepository> repoProvider) {
    return new UserSubordinatesDataSource_Factory(repoProvider);
  }

  public static UserSubordinatesDataSource newInstance(SearchRepository repo) {
    return new UserSubordinatesDataSource(repo);
  }
}
