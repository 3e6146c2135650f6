/*
 * Builds HistoryDataSource objects: get asks the stored provider for a HistoryUseCase and hands it
 * to newInstance, which calls the constructor. The constructor and create only keep the provider,
 * so no use case is fetched until get runs.
 */
package com.ixbefen.pf.ui.historyrecord;

import com.ixbefen.domain.usecases.HistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDataSource_Factory implements Factory<HistoryDataSource> {
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  public HistoryDataSource_Factory(Provider<HistoryUseCase> historyUseCaseProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  @Override
  public HistoryDataSource get() {
    // Each call builds a new HistoryDataSource; whether the use case inside is shared depends only
    // on what the provider returns.
    return newInstance(historyUseCaseProvider.get());
  }

  public static HistoryDataSource_Factory create(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new HistoryDataSource_Factory(historyUseCaseProvider);
  }

  public static HistoryDataSource newInstance(HistoryUseCase historyUseCase) {
    return new HistoryDataSource(historyUseCase);
  }
}
