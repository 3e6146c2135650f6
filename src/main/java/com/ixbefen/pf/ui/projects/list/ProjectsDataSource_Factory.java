/*
 * Builds ProjectsDataSource objects as a Dagger Factory from providers of the projects and
 * notifications use cases. get takes one value from each provider, projects first, and passes them
 * to newInstance, which calls the ProjectsDataSource constructor. ProjectsDataSource is in turn a
 * constructor input of the all, faves, recommended and search project view models built by the
 * factories in the viewmodels package.
 */
package com.ixbefen.pf.ui.projects.list;

import com.ixbefen.domain.usecases.NotificationsUseCase;
import com.ixbefen.domain.usecases.ProjectsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsDataSource_Factory implements Factory<ProjectsDataSource> {
  private final Provider<ProjectsUseCase> projectsUseCaseProvider;

  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  public ProjectsDataSource_Factory(Provider<ProjectsUseCase> projectsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider) {
    this.projectsUseCaseProvider = projectsUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
  }

  @Override
  public ProjectsDataSource get() {
    // Each call returns a new ProjectsDataSource, even when both providers hand back the same use
    // cases as before.
    return newInstance(projectsUseCaseProvider.get(), notificationsUseCaseProvider.get());
  }

  public static ProjectsDataSource_Factory create(
      Provider<ProjectsUseCase> projectsUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider) {
    return new ProjectsDataSource_Factory(projectsUseCaseProvider, notificationsUseCaseProvider);
  }

  public static ProjectsDataSource newInstance(ProjectsUseCase projectsUseCase,
      NotificationsUseCase notificationsUseCase) {
    return new ProjectsDataSource(projectsUseCase, notificationsUseCase);
  }
}
