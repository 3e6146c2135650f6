/*
 * Builds FavesProjectsViewModel objects as a Dagger Factory from three providers: a
 * ProjectsDataSource, the credentials use case and the application events use case. get pulls one
 * value from each in that order and passes them to newInstance, which calls the view model
 * constructor. create wraps given providers in a new factory, and the three final provider fields
 * are the only state.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.pf.ui.projects.list.ProjectsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavesProjectsViewModel_Factory implements Factory<FavesProjectsViewModel> {
  private final Provider<ProjectsDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public FavesProjectsViewModel_Factory(Provider<ProjectsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public FavesProjectsViewModel get() {
    // A new view model on every call; whether it shares its data source with other project view
    // models depends on what the data source provider returns, not on this class.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static FavesProjectsViewModel_Factory create(
      Provider<ProjectsDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new FavesProjectsViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider, eventsUseCaseProvider);
  }

  public static FavesProjectsViewModel newInstance(ProjectsDataSource dataSource,
      CredentialsUseCase credentialsUseCase, ApplicationEventsUseCase eventsUseCase) {
    return new FavesProjectsViewModel(dataSource, credentialsUseCase, eventsUseCase);
  }
}
