/*
 * Creates ClaimsDataSource objects for Dagger from a single ProfileRepository provider. get()
 * resolves the repository and passes it to newInstance, which calls the data source constructor.
 */
package com.ixbefen.pf.ui.claims;

import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimsDataSource_Factory implements Factory<ClaimsDataSource> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ClaimsDataSource_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ClaimsDataSource get() {
    // The repository lookup is deferred until this call, and a new data source is built each time
    // get() runs.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ClaimsDataSource_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ClaimsDataSource_Factory(profileRepositoryProvider);
  }

  public static ClaimsDataSource newInstance(ProfileRepository profileRepository) {
    return new ClaimsDataSource(profileRepository);
  }
}
