/*
 * Builds TogglesUseCaseImpl for Dagger from three providers: TogglesRepository,
 * ApplicationEventsRepository and DataStoreRepository. create wraps them in a new factory. Each
 * get asks every provider for a value and hands them to newInstance, which constructs a new use
 * case each time.
 */
package com.ixbefen.data.usecasesimpl;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.domain.repositories.DataStoreRepository;
import com.ixbefen.toggles.repositories.TogglesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TogglesUseCaseImpl_Factory implements Factory<TogglesUseCaseImpl> {
  private final Provider<TogglesRepository> togglesRepositoryProvider;

  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreProvider;

  public TogglesUseCaseImpl_Factory(Provider<TogglesRepository> togglesRepositoryProvider, Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider, Provider<DataStoreRepository> dataStoreProvider) {
    this.togglesRepositoryProvider = togglesRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TogglesUseCaseImpl get() {
    // The arguments go in constructor order: toggles repository, events repository, then data
    // store. Their types all differ, so a reordered constructor fails to compile here instead of
    // mixing up dependencies.
    return newInstance(togglesRepositoryProvider.get(), applicationEventsRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static TogglesUseCaseImpl_Factory create(Provider<TogglesRepository> togglesRepositoryProvider, Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider, Provider<DataStoreRepository> dataStoreProvider) {
    return new TogglesUseCaseImpl_Factory(togglesRepositoryProvider, applicationEventsRepositoryProvider, dataStoreProvider);
  }

  public static TogglesUseCaseImpl newInstance(TogglesRepository togglesRepository, ApplicationEventsRepository applicationEventsRepository, DataStoreRepository dataStore) {
    return new TogglesUseCaseImpl(togglesRepository, applicationEventsRepository, dataStore);
  }
}
