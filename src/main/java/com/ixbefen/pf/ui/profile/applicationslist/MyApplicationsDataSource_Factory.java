/*
 * Creates MyApplicationsDataSource for Dagger by taking a UsersUseCase from its provider on each
 * get() call and passing it to the constructor. create() wraps a provider in a new factory, and
 * newInstance() builds from a use case that is already resolved.
 */
package com.ixbefen.pf.ui.profile.applicationslist;

import com.ixbefen.domain.usecases.UsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyApplicationsDataSource_Factory implements Factory<MyApplicationsDataSource> {
  private final Provider<UsersUseCase> usersUseCaseProvider;

  public MyApplicationsDataSource_Factory(Provider<UsersUseCase> usersUseCaseProvider) {
    this.usersUseCaseProvider = usersUseCaseProvider;
  }

  @Override
  public MyApplicationsDataSource get() {
    // Each call builds a separate data source.
    return newInstance(usersUseCaseProvider.get());
  }

  public static MyApplicationsDataSource_Factory create(
      Provider<UsersUseCase> usersUseCaseProvider) {
    return new MyApplicationsDataSource_Factory(usersUseCaseProvider);
  }

  public static MyApplicationsDataSource newInstance(UsersUseCase usersUseCase) {
    return new MyApplicationsDataSource(usersUseCase);
  }
}
