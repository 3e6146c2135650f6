/*
 * Builds ProjectsUseCase objects for Dagger from a ProjectsRepository provider and a
 * CredentialsUseCase provider, or from ready instances through newInstance.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.repositories.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProjectsUseCase. Each get() builds a new instance; nothing here keeps one.
 */
public final class ProjectsUseCase_Factory implements Factory<ProjectsUseCase> {
  /**
   * Queried once per get(), so each built use case gets whatever the provider returns at that
   * moment.
   */
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public ProjectsUseCase_Factory(Provider<ProjectsRepository> projectsRepositoryProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public ProjectsUseCase get() {
    // Both dependencies are fetched in constructor order, repository then credentials, before the
    // use case is built.
    return newInstance(projectsRepositoryProvider.get(), credentialsUseCaseProvider.get());
  }

  public static ProjectsUseCase_Factory create(Provider<ProjectsRepository> projectsRepositoryProvider, Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new ProjectsUseCase_Factory(projectsRepositoryProvider, credentialsUseCaseProvider);
  }

  /**
   * Static, so the use case can be built without a factory instance.
   */
  public static ProjectsUseCase newInstance(ProjectsRepository projectsRepository, CredentialsUseCase credentialsUseCase) {
    return new ProjectsUseCase(projectsRepository, credentialsUseCase);
  }
}
