/*
 * Builds UserRepositoryImpl for Dagger from five providers: CvApi, PfApi, DumpApi, TogglesUseCase
 * and DatabaseRepository. create wraps them in a new factory. Each get asks every provider for a
 * value and passes the five to newInstance, which constructs a new repository each time.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CvApi;
import com.ixbefen.data.api.DumpApi;
import com.ixbefen.data.api.PfApi;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CvApi> cvApiProvider;

  private final Provider<PfApi> pfApiProvider;

  private final Provider<DumpApi> dumpApiProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public UserRepositoryImpl_Factory(Provider<CvApi> cvApiProvider, Provider<PfApi> pfApiProvider, Provider<DumpApi> dumpApiProvider, Provider<TogglesUseCase> togglesUseCaseProvider, Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.cvApiProvider = cvApiProvider;
    this.pfApiProvider = pfApiProvider;
    this.dumpApiProvider = dumpApiProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every provider is asked on each call, in the same order as the constructor's parameters. The
    // four parameters before the database all have distinct types, so a reorder of the constructor
    // shows up as a compile error in newInstance rather than a silent swap.
    return newInstance(cvApiProvider.get(), pfApiProvider.get(), dumpApiProvider.get(), togglesUseCaseProvider.get(), databaseRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<CvApi> cvApiProvider, Provider<PfApi> pfApiProvider, Provider<DumpApi> dumpApiProvider, Provider<TogglesUseCase> togglesUseCaseProvider, Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new UserRepositoryImpl_Factory(cvApiProvider, pfApiProvider, dumpApiProvider, togglesUseCaseProvider, databaseRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(CvApi cvApi, PfApi pfApi, DumpApi dumpApi, TogglesUseCase togglesUseCase, DatabaseRepository databaseRepository) {
    return new UserRepositoryImpl(cvApi, pfApi, dumpApi, togglesUseCase, databaseRepository);
  }
}
