/*
 * Produces CVViewerViewModel instances, each built around a UsersUseCase taken from a provider
 * when get is called.
 */
package com.ixbefen.pf.ui.cv.viewer;

import com.ixbefen.domain.usecases.UsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVViewerViewModel_Factory implements Factory<CVViewerViewModel> {
  private final Provider<UsersUseCase> usersUseCaseProvider;

  public CVViewerViewModel_Factory(Provider<UsersUseCase> usersUseCaseProvider) {
    this.usersUseCaseProvider = usersUseCaseProvider;
  }

  @Override
  public CVViewerViewModel get() {
    // There is no caching, so every get builds a new view model.
    return newInstance(usersUseCaseProvider.get());
  }

  /**
   * create only wraps the constructor, so the two are interchangeable.
   */
  public static CVViewerViewModel_Factory create(Provider<UsersUseCase> usersUseCaseProvider) {
    return new CVViewerViewModel_Factory(usersUseCaseProvider);
  }

  public static CVViewerViewModel newInstance(UsersUseCase usersUseCase) {
    return new CVViewerViewModel(usersUseCase);
  }
}
