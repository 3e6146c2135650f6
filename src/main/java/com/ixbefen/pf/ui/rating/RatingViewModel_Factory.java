/*
 * Produces RatingViewModel instances for Dagger from two stored Providers, one for a
 * CredentialsRepository and one for a RatingRepository. On each get call both are read and passed
 * to newInstance. The static create and newInstance methods let callers build the factory or the
 * view model without using this class's constructor.
 */
package com.ixbefen.pf.ui.rating;

import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.domain.repositories.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public RatingViewModel_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    // Both Providers are queried on every call, and newInstance always uses new, so no two calls
    // return the same view model.
    return newInstance(credentialsRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new RatingViewModel_Factory(credentialsRepositoryProvider, ratingRepositoryProvider);
  }

  public static RatingViewModel newInstance(CredentialsRepository credentialsRepository,
      RatingRepository ratingRepository) {
    return new RatingViewModel(credentialsRepository, ratingRepository);
  }
}
