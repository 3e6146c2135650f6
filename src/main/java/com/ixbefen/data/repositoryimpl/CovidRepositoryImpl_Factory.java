/*
 * Dagger factory for CovidRepositoryImpl. It holds one provider for each of the four constructor
 * dependencies: the Covid and CovidHelpdesk types from the multiparts package and the CovidApi and
 * CovidHelpdeskApi interfaces. None of them is resolved until get runs. create is the static form
 * of the constructor, and newInstance builds the repository directly from instances that are
 * already available.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CovidApi;
import com.ixbefen.data.api.CovidHelpdeskApi;
import com.ixbefen.data.api.multiparts.Covid;
import com.ixbefen.data.api.multiparts.CovidHelpdesk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidRepositoryImpl_Factory implements Factory<CovidRepositoryImpl> {
  private final Provider<Covid> covidProvider;

  private final Provider<CovidApi> covidApiProvider;

  private final Provider<CovidHelpdeskApi> covidHelpdeskApiProvider;

  private final Provider<CovidHelpdesk> covidHelpdeskProvider;

  public CovidRepositoryImpl_Factory(Provider<Covid> covidProvider, Provider<CovidApi> covidApiProvider, Provider<CovidHelpdeskApi> covidHelpdeskApiProvider, Provider<CovidHelpdesk> covidHelpdeskProvider) {
    this.covidProvider = covidProvider;
    this.covidApiProvider = covidApiProvider;
    this.covidHelpdeskApiProvider = covidHelpdeskApiProvider;
    this.covidHelpdeskProvider = covidHelpdeskProvider;
  }

  @Override
  public CovidRepositoryImpl get() {
    // Arguments follow the repository constructor order: covid, covidApi, covidHelpdeskApi,
    // covidHelpdesk. Nothing is cached here, so each get asks all four providers again and builds
    // a new repository.
    return newInstance(covidProvider.get(), covidApiProvider.get(), covidHelpdeskApiProvider.get(), covidHelpdeskProvider.get());
  }

  public static CovidRepositoryImpl_Factory create(Provider<Covid> covidProvider, Provider<CovidApi> covidApiProvider, Provider<CovidHelpdeskApi> covidHelpdeskApiProvider, Provider<CovidHelpdesk> covidHelpdeskProvider) {
    return new CovidRepositoryImpl_Factory(covidProvider, covidApiProvider, covidHelpdeskApiProvider, covidHelpdeskProvider);
  }

  public static CovidRepositoryImpl newInstance(Covid covid, CovidApi covidApi, CovidHelpdeskApi covidHelpdeskApi, CovidHelpdesk covidHelpdesk) {
    return new CovidRepositoryImpl(covid, covidApi, covidHelpdeskApi, covidHelpdesk);
  }
}
