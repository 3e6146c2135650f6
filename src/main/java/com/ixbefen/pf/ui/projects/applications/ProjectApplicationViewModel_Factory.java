/*
 * Builds ProjectApplicationViewModel objects as a Dagger Factory from three providers, for the
 * credentials, users and application events use cases. get asks each provider for one value, in
 * that order, and hands them to newInstance, which runs the view model constructor. create wraps
 * the given providers in a new factory, and the three final provider fields are the only state.
 */
package com.ixbefen.pf.ui.projects.applications;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.usecases.ApplicationEventsUseCase;
import com.ixbefen.domain.usecases.UsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectApplicationViewModel_Factory implements Factory<ProjectApplicationViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<UsersUseCase> usersUseCaseProvider;

  private final Provider<ApplicationEventsUseCase> eventsUseCaseProvider;

  public ProjectApplicationViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.usersUseCaseProvider = usersUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public ProjectApplicationViewModel get() {
    // Every call makes a new view model, because newInstance always uses new; whether two view
    // models share a use case depends on what the providers return, not on this class.
    return newInstance(credentialsUseCaseProvider.get(), usersUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static ProjectApplicationViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider,
      Provider<ApplicationEventsUseCase> eventsUseCaseProvider) {
    return new ProjectApplicationViewModel_Factory(credentialsUseCaseProvider, usersUseCaseProvider, eventsUseCaseProvider);
  }

  public static ProjectApplicationViewModel newInstance(CredentialsUseCase credentialsUseCase,
      UsersUseCase usersUseCase, ApplicationEventsUseCase eventsUseCase) {
    return new ProjectApplicationViewModel(credentialsUseCase, usersUseCase, eventsUseCase);
  }
}
