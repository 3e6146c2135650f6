/*
 * Builds ServicesViewModel objects for Dagger from one ProfileRepository Provider: get reads it
 * and forwards the value to newInstance, which calls the view model's constructor.
 */
package com.ixbefen.pf.ui.services;

import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ServicesViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ServicesViewModel get() {
    // No caching happens here, so every call yields a separate ServicesViewModel.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ServicesViewModel_Factory(profileRepositoryProvider);
  }

  public static ServicesViewModel newInstance(ProfileRepository profileRepository) {
    // Callers can also call this directly with a ready repository, skipping the Provider.
    return new ServicesViewModel(profileRepository);
  }
}
