/*
 * Builds CovidFormViewModel instances for dependency injection: it keeps providers for the covid
 * repository and the events repository, and each get asks both for a value and constructs a new
 * view model with them. newInstance does the construction alone, for callers that already hold
 * both repositories.
 */
package com.ixbefen.covid.ui.viewmodels;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.covid.domain.repositories.CovidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidFormViewModel_Factory implements Factory<CovidFormViewModel> {
  private final Provider<CovidRepository> covidRepositoryProvider;

  private final Provider<ApplicationEventsRepository> eventsRepositoryProvider;

  public CovidFormViewModel_Factory(Provider<CovidRepository> covidRepositoryProvider,
      Provider<ApplicationEventsRepository> eventsRepositoryProvider) {
    this.covidRepositoryProvider = covidRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public CovidFormViewModel get() {
    // Nothing is cached: two calls give two view models, each starting its own event subscription
    // in its init.
    return newInstance(covidRepositoryProvider.get(), eventsRepositoryProvider.get());
  }

  public static CovidFormViewModel_Factory create(
      Provider<CovidRepository> covidRepositoryProvider,
      Provider<ApplicationEventsRepository> eventsRepositoryProvider) {
    return new CovidFormViewModel_Factory(covidRepositoryProvider, eventsRepositoryProvider);
  }

  public static CovidFormViewModel newInstance(CovidRepository covidRepository,
      ApplicationEventsRepository eventsRepository) {
    return new CovidFormViewModel(covidRepository, eventsRepository);
  }
}
