/*
 * Builds GradesViewModel instances from three Providers: credentials, grades and rating
 * repositories. The constructor or create stores them, get resolves all three per call and
 * forwards the results to newInstance, and newInstance calls the view model constructor. Each get
 * therefore returns a new view model.
 */
package com.ixbefen.pf.ui.grades;

import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.domain.repositories.GradesRepository;
import com.ixbefen.domain.repositories.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradesViewModel_Factory implements Factory<GradesViewModel> {
  /**
   * The three Provider fields are fixed at construction and read only in get.
   */
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<GradesRepository> gradesRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public GradesViewModel_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<GradesRepository> gradesRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.gradesRepositoryProvider = gradesRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public GradesViewModel get() {
    // Lookups run credentials, then grades, then rating; an exception from an earlier Provider
    // stops the later ones from being queried and no view model is built.
    return newInstance(credentialsRepositoryProvider.get(), gradesRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static GradesViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<GradesRepository> gradesRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    // Same as calling the constructor; null Providers are accepted here and only fail when get
    // uses them.
    return new GradesViewModel_Factory(credentialsRepositoryProvider, gradesRepositoryProvider, ratingRepositoryProvider);
  }

  /**
   * Builds the view model from repositories the caller already has, with no Provider involved.
   */
  public static GradesViewModel newInstance(CredentialsRepository credentialsRepository,
      GradesRepository gradesRepository, RatingRepository ratingRepository) {
    return new GradesViewModel(credentialsRepository, gradesRepository, ratingRepository);
  }
}
