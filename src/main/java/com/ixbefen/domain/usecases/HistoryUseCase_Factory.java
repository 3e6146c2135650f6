/*
 * Builds HistoryUseCase objects for Dagger from a HistoryRepository provider through get(), or
 * from a ready repository through newInstance.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.domain.repositories.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HistoryUseCase. Each get() builds a new instance; nothing here keeps one.
 */
public final class HistoryUseCase_Factory implements Factory<HistoryUseCase> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryUseCase_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryUseCase get() {
    // Each call pulls a repository from the provider and hands it to newInstance, so both routes
    // construct the use case the same way.
    return newInstance(historyRepositoryProvider.get());
  }

  public static HistoryUseCase_Factory create(Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryUseCase_Factory(historyRepositoryProvider);
  }

  public static HistoryUseCase newInstance(HistoryRepository historyRepository) {
    return new HistoryUseCase(historyRepository);
  }
}
