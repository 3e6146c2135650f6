/*
 * Builds MyApplicationsPagerViewModel for Dagger from a single CredentialsUseCase supplied by a
 * provider. get() resolves the provider and calls newInstance(), so each call returns a new view
 * model even if the provider hands back a shared use case. create() only wraps the provider in a
 * new factory.
 */
package com.ixbefen.pf.ui.profile.applicationslist;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyApplicationsPagerViewModel_Factory implements Factory<MyApplicationsPagerViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public MyApplicationsPagerViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public MyApplicationsPagerViewModel get() {
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static MyApplicationsPagerViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new MyApplicationsPagerViewModel_Factory(credentialsUseCaseProvider);
  }

  public static MyApplicationsPagerViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    return new MyApplicationsPagerViewModel(credentialsUseCase);
  }
}
