/*
 * Builds ProjectDetailsViewModel objects as a Dagger Factory from providers of the credentials,
 * projects and application events use cases. get pulls one value from each provider in that order
 * and passes them to newInstance, which calls the view model constructor, so each get returns a
 * new object. create is a static wrapper over the constructor.
 */
package com.ixbefen.pf.ui.projects.details;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.ProjectsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailsViewModel_Factory implements Factory<ProjectDetailsViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<ProjectsUseCase> projectsUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public ProjectDetailsViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ProjectsUseCase> projectsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.projectsUseCaseProvider = projectsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public ProjectDetailsViewModel get() {
    return newInstance(credentialsUseCaseProvider.get(), projectsUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static ProjectDetailsViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<ProjectsUseCase> projectsUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new ProjectDetailsViewModel_Factory(credentialsUseCaseProvider, projectsUseCaseProvider, eventsUseCaseProvider);
  }

  /**
   * Argument order follows the ProjectDetailsViewModel constructor: credentials, projects, then
   * events. It can be called directly with use cases already in hand, which skips the providers
   * altogether.
   */
  public static ProjectDetailsViewModel newInstance(CredentialsUseCase credentialsUseCase,
      ProjectsUseCase projectsUseCase, ApplicationEventsUseCase eventsUseCase) {
    return new ProjectDetailsViewModel(credentialsUseCase, projectsUseCase, eventsUseCase);
  }
}
