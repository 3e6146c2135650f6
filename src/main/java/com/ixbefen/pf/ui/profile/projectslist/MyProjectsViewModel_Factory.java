package com.ixbefen.pf.ui.profile.projectslist;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MyProjectsViewModel instances to Dagger from a single credentials use case provider:
 * get takes one value from the provider and passes it to newInstance.
 */
public final class MyProjectsViewModel_Factory implements Factory<MyProjectsViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public MyProjectsViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public MyProjectsViewModel get() {
    // Each call reads the provider and constructs a new view model.
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static MyProjectsViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new MyProjectsViewModel_Factory(credentialsUseCaseProvider);
  }

  public static MyProjectsViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    // Adding constructor parameters would require matching changes here, in get and in create.
    return new MyProjectsViewModel(credentialsUseCase);
  }
}
