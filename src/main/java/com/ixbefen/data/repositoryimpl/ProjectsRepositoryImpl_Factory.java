/*
 * Builds ProjectsRepositoryImpl for Dagger from a DatabaseRepository provider and a PfApi
 * provider. create wraps both providers in a new factory. Each get asks both providers for a value
 * and passes them to newInstance, which constructs a fresh repository.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.PfApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsRepositoryImpl_Factory implements Factory<ProjectsRepositoryImpl> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<PfApi> pfApiProvider;

  public ProjectsRepositoryImpl_Factory(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<PfApi> pfApiProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.pfApiProvider = pfApiProvider;
  }

  @Override
  public ProjectsRepositoryImpl get() {
    // The arguments follow the constructor order, database first and API second. Swapping the
    // parameters of ProjectsRepositoryImpl means changing this call and newInstance together.
    return newInstance(databaseRepositoryProvider.get(), pfApiProvider.get());
  }

  public static ProjectsRepositoryImpl_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<PfApi> pfApiProvider) {
    return new ProjectsRepositoryImpl_Factory(databaseRepositoryProvider, pfApiProvider);
  }

  public static ProjectsRepositoryImpl newInstance(DatabaseRepository databaseRepository, PfApi pfApi) {
    return new ProjectsRepositoryImpl(databaseRepository, pfApi);
  }
}
