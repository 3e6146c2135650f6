/*
 * Builds a BookViewModel around a ProfileRepository that get fetches from the stored provider.
 * newInstance does the construction, so a caller that already holds a repository can skip the
 * provider.
 */
package com.ixbefen.pf.ui.library.book;

import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookViewModel_Factory implements Factory<BookViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BookViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BookViewModel get() {
    // Each call builds a new view model; the repository is shared only if the provider returns the
    // same one.
    return newInstance(profileRepositoryProvider.get());
  }

  public static BookViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BookViewModel_Factory(profileRepositoryProvider);
  }

  public static BookViewModel newInstance(ProfileRepository profileRepository) {
    return new BookViewModel(profileRepository);
  }
}
