/*
 * Creates SearchViewModel for Dagger. The factory keeps providers for the data source,
 * credentials, search and application-events use cases. get() resolves all four in constructor
 * order and forwards them to newInstance.
 */
package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.search.domain.usecases.SearchUseCase;
import com.ixbefen.search.ui.datasources.SearchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider;

  public SearchViewModel_Factory(Provider<SearchDataSource> dataSourceProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.applicationEventsUseCaseProvider = applicationEventsUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // The arguments must stay in constructor order: data source, credentials, search use case,
    // then events use case.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get(), searchUseCaseProvider.get(), applicationEventsUseCaseProvider.get());
  }

  /**
   * Stores the four providers unresolved; nothing is fetched until get() is called.
   */
  public static SearchViewModel_Factory create(Provider<SearchDataSource> dataSourceProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<ApplicationEventsUseCase> applicationEventsUseCaseProvider) {
    return new SearchViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider, searchUseCaseProvider, applicationEventsUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without going through providers.
   */
  public static SearchViewModel newInstance(SearchDataSource dataSource, CredentialsUseCase credentialsUseCase, SearchUseCase searchUseCase, ApplicationEventsUseCase applicationEventsUseCase) {
    return new SearchViewModel(dataSource, credentialsUseCase, searchUseCase, applicationEventsUseCase);
  }
}
