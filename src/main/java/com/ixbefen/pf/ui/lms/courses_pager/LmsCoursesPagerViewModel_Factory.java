/*
 * Builds LmsCoursesPagerViewModel objects for Dagger, each one given a CredentialsUseCase. get()
 * pulls a use case from the stored provider and hands it to the static newInstance, which only
 * calls the constructor. create builds the factory itself, and newInstance lets a caller build a
 * model from a use case it already holds.
 */
package com.ixbefen.pf.ui.lms.courses_pager;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsCoursesPagerViewModel_Factory implements Factory<LmsCoursesPagerViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public LmsCoursesPagerViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public LmsCoursesPagerViewModel get() {
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static LmsCoursesPagerViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new LmsCoursesPagerViewModel_Factory(credentialsUseCaseProvider);
  }

  public static LmsCoursesPagerViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    return new LmsCoursesPagerViewModel(credentialsUseCase);
  }
}
