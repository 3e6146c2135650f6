/*
 * Supplies a SearchFragment with a view-model factory and an ApplicationEventsUseCase through
 * Dagger's members injection. The injector keeps one provider per dependency. Each injectMembers
 * call reads both providers, factory first, and assigns the results through the static setters.
 * The static create gives the same injector as the constructor.
 */
package com.ixbefen.search.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  public SearchFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    // Nothing is read from the providers here. Values are fetched only when injectMembers runs, so
    // creating the injector early costs nothing.
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, applicationEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The order is fixed: viewModelFactory is assigned before applicationEventsUseCase. A provider
    // that throws on the first call leaves both fields untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplicationEventsUseCase(instance, applicationEventsUseCaseProvider.get());
  }

  public static void injectViewModelFactory(SearchFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApplicationEventsUseCase(SearchFragment instance,
      ApplicationEventsUseCase applicationEventsUseCase) {
    // The use case arrives as an argument and is written as-is, with no null check.
    instance.applicationEventsUseCase = applicationEventsUseCase;
  }
}
