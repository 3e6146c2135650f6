/*
 * Builds RatingRepositoryImpl for Dagger from a RatingsApi provider. create wraps the provider in
 * a new factory, and each get passes a freshly provided API to newInstance, which always
 * constructs a new repository.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.RatingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  private final Provider<RatingsApi> ratingsApiProvider;

  public RatingRepositoryImpl_Factory(Provider<RatingsApi> ratingsApiProvider) {
    this.ratingsApiProvider = ratingsApiProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    return newInstance(ratingsApiProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(Provider<RatingsApi> ratingsApiProvider) {
    return new RatingRepositoryImpl_Factory(ratingsApiProvider);
  }

  public static RatingRepositoryImpl newInstance(RatingsApi ratingsApi) {
    return new RatingRepositoryImpl(ratingsApi);
  }
}
