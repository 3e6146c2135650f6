/*
 * Builds a SearchDataSource around a SearchUseCase taken from its provider. Each get() asks the
 * provider again and returns a new data source; create() only stores the provider, and newInstance
 * skips providers entirely.
 */
package com.ixbefen.search.ui.datasources;

import com.ixbefen.search.domain.usecases.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataSource_Factory implements Factory<SearchDataSource> {
  private final Provider<SearchUseCase> useCaseProvider;

  public SearchDataSource_Factory(Provider<SearchUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchDataSource get() {
    return newInstance(useCaseProvider.get());
  }

  public static SearchDataSource_Factory create(Provider<SearchUseCase> useCaseProvider) {
    return new SearchDataSource_Factory(useCaseProvider);
  }

  public static SearchDataSource newInstance(SearchUseCase useCase) {
    return new SearchDataSource(useCase);
  }
}
