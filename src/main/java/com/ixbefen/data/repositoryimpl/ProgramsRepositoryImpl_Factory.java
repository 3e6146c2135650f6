/*
 * Builds ProgramsRepositoryImpl for Dagger from a PfApi provider. Each get asks the provider for
 * an API and passes it to newInstance, which constructs a new repository every time.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.PfApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsRepositoryImpl_Factory implements Factory<ProgramsRepositoryImpl> {
  private final Provider<PfApi> pfApiProvider;

  public ProgramsRepositoryImpl_Factory(Provider<PfApi> pfApiProvider) {
    this.pfApiProvider = pfApiProvider;
  }

  @Override
  public ProgramsRepositoryImpl get() {
    return newInstance(pfApiProvider.get());
  }

  public static ProgramsRepositoryImpl_Factory create(Provider<PfApi> pfApiProvider) {
    return new ProgramsRepositoryImpl_Factory(pfApiProvider);
  }

  public static ProgramsRepositoryImpl newInstance(PfApi pfApi) {
    return new ProgramsRepositoryImpl(pfApi);
  }
}
