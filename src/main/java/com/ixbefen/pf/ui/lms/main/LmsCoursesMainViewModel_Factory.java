/*
 * Builds LmsCoursesMainViewModel objects from two inputs, an LmsCoursesMainDataSource and a
 * CredentialsUseCase. Each input has its own stored provider, and get() resolves both before
 * passing them to newInstance, which calls the constructor. create and the constructor take the
 * providers in the same order as the view model's constructor parameters.
 */
package com.ixbefen.pf.ui.lms.main;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsCoursesMainViewModel_Factory implements Factory<LmsCoursesMainViewModel> {
  private final Provider<LmsCoursesMainDataSource> dataSourceProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public LmsCoursesMainViewModel_Factory(Provider<LmsCoursesMainDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public LmsCoursesMainViewModel get() {
    // Java evaluates arguments left to right, so the data source is always resolved before the
    // credentials use case, and a failing data source provider stops the use case from being
    // requested.
    return newInstance(dataSourceProvider.get(), credentialsUseCaseProvider.get());
  }

  public static LmsCoursesMainViewModel_Factory create(
      Provider<LmsCoursesMainDataSource> dataSourceProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new LmsCoursesMainViewModel_Factory(dataSourceProvider, credentialsUseCaseProvider);
  }

  public static LmsCoursesMainViewModel newInstance(LmsCoursesMainDataSource dataSource,
      CredentialsUseCase credentialsUseCase) {
    // Argument order must match the constructor's: data source first, then credentials use case.
    return new LmsCoursesMainViewModel(dataSource, credentialsUseCase);
  }
}
