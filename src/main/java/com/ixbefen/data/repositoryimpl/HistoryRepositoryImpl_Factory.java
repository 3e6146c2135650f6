/*
 * Dagger factory that builds a HistoryRepositoryImpl from a HistoryApi. get takes the api from its
 * provider when it is called and builds a new repository each time. newInstance is the plain
 * constructor call behind get.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.HistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<HistoryApi> historyApiProvider;

  public HistoryRepositoryImpl_Factory(Provider<HistoryApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    return newInstance(historyApiProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(Provider<HistoryApi> historyApiProvider) {
    return new HistoryRepositoryImpl_Factory(historyApiProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryApi historyApi) {
    return new HistoryRepositoryImpl(historyApi);
  }
}
