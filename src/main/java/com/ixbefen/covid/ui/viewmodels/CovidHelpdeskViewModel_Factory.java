/*
 * Dagger factory for CovidHelpdeskViewModel. create keeps a Provider of CovidHelpdeskUseCase, and
 * get asks it for a use case and passes that to newInstance.
 */
package com.ixbefen.covid.ui.viewmodels;

import com.ixbefen.covid.domain.usecases.CovidHelpdeskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidHelpdeskViewModel_Factory implements Factory<CovidHelpdeskViewModel> {
  private final Provider<CovidHelpdeskUseCase> helpdeskUseCaseProvider;

  public CovidHelpdeskViewModel_Factory(Provider<CovidHelpdeskUseCase> helpdeskUseCaseProvider) {
    this.helpdeskUseCaseProvider = helpdeskUseCaseProvider;
  }

  @Override
  public CovidHelpdeskViewModel get() {
    // Each call builds a new view model; the provider decides whether the use case instance is
    // shared.
    return newInstance(helpdeskUseCaseProvider.get());
  }

  public static CovidHelpdeskViewModel_Factory create(
      Provider<CovidHelpdeskUseCase> helpdeskUseCaseProvider) {
    return new CovidHelpdeskViewModel_Factory(helpdeskUseCaseProvider);
  }

  public static CovidHelpdeskViewModel newInstance(CovidHelpdeskUseCase helpdeskUseCase) {
    return new CovidHelpdeskViewModel(helpdeskUseCase);
  }
}
