/*
 * Builds a LibraryMapViewModel from a ProfileRepository and a CredentialsRepository, each fetched
 * from its own stored provider when get runs. The constructor and create only keep both providers,
 * and newInstance passes the two repositories to the view model constructor.
 */
package com.ixbefen.pf.ui.library.map;

import com.ixbefen.common.domain.repositories.CredentialsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryMapViewModel_Factory implements Factory<LibraryMapViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public LibraryMapViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public LibraryMapViewModel get() {
    // Profile is fetched before credentials; if the profile provider throws, the credentials
    // provider is never asked and no view model is built.
    return newInstance(profileRepositoryProvider.get(), credentialsRepositoryProvider.get());
  }

  public static LibraryMapViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new LibraryMapViewModel_Factory(profileRepositoryProvider, credentialsRepositoryProvider);
  }

  /**
   * The parameter order matches the view model constructor: profile repository first, then
   * credentials repository.
   */
  public static LibraryMapViewModel newInstance(ProfileRepository profileRepository,
      CredentialsRepository credentialsRepository) {
    return new LibraryMapViewModel(profileRepository, credentialsRepository);
  }
}
