/*
 * Builds LmsModulesViewModel objects that need a CredentialsUseCase. get() takes a use case from
 * the stored provider and forwards it to newInstance, which calls the constructor, and create
 * wraps a provider in a new factory. A caller that already holds a use case can call newInstance
 * directly and skip the provider.
 */
package com.ixbefen.pf.ui.lms.details.modules;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsModulesViewModel_Factory implements Factory<LmsModulesViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public LmsModulesViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public LmsModulesViewModel get() {
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static LmsModulesViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new LmsModulesViewModel_Factory(credentialsUseCaseProvider);
  }

  public static LmsModulesViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    return new LmsModulesViewModel(credentialsUseCase);
  }
}
