/*
 * A Dagger Factory that builds a new CovidUsersDataSource on each get(). It takes the repository
 * from its provider at that moment.
 */
package com.ixbefen.timetable.ui.datasources;

import com.ixbefen.timetable.domain.repositories.TimetableCovidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidUsersDataSource_Factory implements Factory<CovidUsersDataSource> {
  private final Provider<TimetableCovidRepository> covidRepositoryProvider;

  public CovidUsersDataSource_Factory(Provider<TimetableCovidRepository> covidRepositoryProvider) {
    this.covidRepositoryProvider = covidRepositoryProvider;
  }

  @Override
  public CovidUsersDataSource get() {
    // The provider is asked on every call, so the repository each data source receives depends on
    // how that provider is scoped.
    return newInstance(covidRepositoryProvider.get());
  }

  public static CovidUsersDataSource_Factory create(
      Provider<TimetableCovidRepository> covidRepositoryProvider) {
    return new CovidUsersDataSource_Factory(covidRepositoryProvider);
  }

  /**
   * Builds the data source directly from a repository already at hand, with no provider involved.
   */
  public static CovidUsersDataSource newInstance(TimetableCovidRepository covidRepository) {
    return new CovidUsersDataSource(covidRepository);
  }
}
