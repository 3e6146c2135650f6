/*
 * Builds TimetableCovidUsersRepositoryImpl for Dagger from a CovidApi provider. create wraps the
 * provider in a new factory. Each get asks the provider for an API and passes it to newInstance,
 * which always constructs a new repository.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CovidApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableCovidUsersRepositoryImpl_Factory implements Factory<TimetableCovidUsersRepositoryImpl> {
  private final Provider<CovidApi> covidApiProvider;

  public TimetableCovidUsersRepositoryImpl_Factory(Provider<CovidApi> covidApiProvider) {
    this.covidApiProvider = covidApiProvider;
  }

  @Override
  public TimetableCovidUsersRepositoryImpl get() {
    return newInstance(covidApiProvider.get());
  }

  public static TimetableCovidUsersRepositoryImpl_Factory create(Provider<CovidApi> covidApiProvider) {
    return new TimetableCovidUsersRepositoryImpl_Factory(covidApiProvider);
  }

  public static TimetableCovidUsersRepositoryImpl newInstance(CovidApi covidApi) {
    return new TimetableCovidUsersRepositoryImpl(covidApi);
  }
}
