/*
 * Builds ProjectsPagerViewModel objects as a Dagger Factory from a single CredentialsUseCase
 * provider. get takes one value from it and passes it to newInstance, which calls the view model
 * constructor; create is a static wrapper over the constructor.
 */
package com.ixbefen.pf.ui.projects.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsPagerViewModel_Factory implements Factory<ProjectsPagerViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public ProjectsPagerViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public ProjectsPagerViewModel get() {
    // A new view model on every call, even when the provider hands back the same use case.
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static ProjectsPagerViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new ProjectsPagerViewModel_Factory(credentialsUseCaseProvider);
  }

  public static ProjectsPagerViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    return new ProjectsPagerViewModel(credentialsUseCase);
  }
}
