/*
 * Dagger factory for the helpdesk use case. Get asks the repository provider for an instance and
 * builds a fresh use case with it. Create and newInstance let generated components build the
 * factory or the use case directly.
 */
package com.ixbefen.covid.domain.usecases;

import com.ixbefen.covid.domain.repositories.CovidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidHelpdeskUseCase_Factory implements Factory<CovidHelpdeskUseCase> {
  private final Provider<CovidRepository> covidRepositoryProvider;

  public CovidHelpdeskUseCase_Factory(Provider<CovidRepository> covidRepositoryProvider) {
    this.covidRepositoryProvider = covidRepositoryProvider;
  }

  @Override
  public CovidHelpdeskUseCase get() {
    return newInstance(covidRepositoryProvider.get());
  }

  public static CovidHelpdeskUseCase_Factory create(
      Provider<CovidRepository> covidRepositoryProvider) {
    return new CovidHelpdeskUseCase_Factory(covidRepositoryProvider);
  }

  public static CovidHelpdeskUseCase newInstance(CovidRepository covidRepository) {
    return new CovidHelpdeskUseCase(covidRepository);
  }
}
