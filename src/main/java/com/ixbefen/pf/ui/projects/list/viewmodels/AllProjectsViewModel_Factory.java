/*
 * Builds AllProjectsViewModel objects as a Dagger Factory from a ProjectsDataSource provider and a
 * CredentialsUseCase provider. get draws one value from each, data source first, and passes them
 * to newInstance, which calls the view model constructor, so each get returns a new view model.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllProjectsViewModel_Factory implements Factory<AllProjectsViewModel> {
  private final Provider<ProjectsDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public AllProjectsViewModel_Factory(Provider<ProjectsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public AllProjectsViewModel get() {
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static AllProjectsViewModel_Factory create(
      Provider<ProjectsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new AllProjectsViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  /**
   * Argument order matches the AllProjectsViewModel constructor: data source, then credentials.
   * Calling it directly with ready objects bypasses both providers.
   */
  public static AllProjectsViewModel newInstance(ProjectsDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new AllProjectsViewModel(dataSource, credentialsUseCase);
  }
}
