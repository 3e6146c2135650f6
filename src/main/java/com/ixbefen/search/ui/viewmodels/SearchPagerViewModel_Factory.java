/*
 * Builds SearchPagerViewModel objects for Dagger from a provider of CredentialsUseCase. get()
 * reads the provider once per call and passes the value to newInstance, so each get() constructs a
 * new view model. The static create and newInstance build the factory or the model without an
 * existing instance.
 */
package com.ixbefen.search.ui.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPagerViewModel_Factory implements Factory<SearchPagerViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public SearchPagerViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public SearchPagerViewModel get() {
    // A new view model is made on every call. Any sharing depends on what the credentials provider
    // returns.
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static SearchPagerViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new SearchPagerViewModel_Factory(credentialsUseCaseProvider);
  }

  public static SearchPagerViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    return new SearchPagerViewModel(credentialsUseCase);
  }
}
