/*
 * Builds GradesPagerViewModel instances from a CredentialsRepository Provider and a
 * GradesRepository Provider. get resolves both on each call and passes them to newInstance, which
 * calls the view model constructor, so every get returns a new view model.
 */
package com.ixbefen.pf.ui.grades;

import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.domain.repositories.GradesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradesPagerViewModel_Factory implements Factory<GradesPagerViewModel> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<GradesRepository> gradesRepositoryProvider;

  public GradesPagerViewModel_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<GradesRepository> gradesRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.gradesRepositoryProvider = gradesRepositoryProvider;
  }

  @Override
  public GradesPagerViewModel get() {
    // Credentials are resolved before grades, matching the constructor's parameter order; if the
    // first lookup throws, the second is never made.
    return newInstance(credentialsRepositoryProvider.get(), gradesRepositoryProvider.get());
  }

  public static GradesPagerViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<GradesRepository> gradesRepositoryProvider) {
    return new GradesPagerViewModel_Factory(credentialsRepositoryProvider, gradesRepositoryProvider);
  }

  /**
   * Lets a caller pass both repositories directly, skipping the Providers.
   */
  public static GradesPagerViewModel newInstance(CredentialsRepository credentialsRepository,
      GradesRepository gradesRepository) {
    return new GradesPagerViewModel(credentialsRepository, gradesRepository);
  }
}
