/*
 * Builds a LibraryNewsViewModel from a ProfileRepository that the stored provider supplies when
 * get runs. newInstance holds the constructor call, so a caller that already has a repository can
 * use it without a provider.
 */
package com.ixbefen.pf.ui.library.news;

import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryNewsViewModel_Factory implements Factory<LibraryNewsViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public LibraryNewsViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LibraryNewsViewModel get() {
    // Returns a new view model on each call; the repository is shared only if the provider returns
    // the same one.
    return newInstance(profileRepositoryProvider.get());
  }

  public static LibraryNewsViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new LibraryNewsViewModel_Factory(profileRepositoryProvider);
  }

  public static LibraryNewsViewModel newInstance(ProfileRepository profileRepository) {
    return new LibraryNewsViewModel(profileRepository);
  }
}
