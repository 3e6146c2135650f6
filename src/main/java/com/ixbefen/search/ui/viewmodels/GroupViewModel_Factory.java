/*
 * Builds GroupViewModel instances for Dagger. get() resolves a GroupDataSource and a
 * CredentialsUseCase from the stored providers and passes them to newInstance for construction.
 */
package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.search.ui.datasources.GroupDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  private final Provider<GroupDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public GroupViewModel_Factory(Provider<GroupDataSource> dataSourceProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public GroupViewModel get() {
    // Each call builds a separate view model, and no instance is kept.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; resolution waits for get().
   */
  public static GroupViewModel_Factory create(Provider<GroupDataSource> dataSourceProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new GroupViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  /**
   * A direct construction path for callers that already have both dependencies.
   */
  public static GroupViewModel newInstance(GroupDataSource dataSource, CredentialsUseCase credentialsUseCase) {
    return new GroupViewModel(dataSource, credentialsUseCase);
  }
}
