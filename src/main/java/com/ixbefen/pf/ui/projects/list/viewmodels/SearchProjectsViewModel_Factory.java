/*
 * Builds SearchProjectsViewModel objects as a Dagger Factory from a ProjectsDataSource provider
 * and a CredentialsUseCase provider. get takes one value from each, data source first, and passes
 * them to newInstance, which calls the view model constructor, so each get returns a new view
 * model.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProjectsViewModel_Factory implements Factory<SearchProjectsViewModel> {
  private final Provider<ProjectsDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public SearchProjectsViewModel_Factory(Provider<ProjectsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public SearchProjectsViewModel get() {
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static SearchProjectsViewModel_Factory create(
      Provider<ProjectsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new SearchProjectsViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  /**
   * Argument order matches the SearchProjectsViewModel constructor; calling it directly with
   * objects already built skips both providers.
   */
  public static SearchProjectsViewModel newInstance(ProjectsDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    return new SearchProjectsViewModel(dataSource, credentialsUseCase);
  }
}
