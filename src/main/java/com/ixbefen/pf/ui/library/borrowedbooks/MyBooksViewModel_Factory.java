/*
 * Builds a MyBooksViewModel from a ProfileRepository supplied by the stored provider when get
 * runs. The constructor and create only keep the provider, and newInstance calls the view model
 * constructor.
 */
package com.ixbefen.pf.ui.library.borrowedbooks;

import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBooksViewModel_Factory implements Factory<MyBooksViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MyBooksViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MyBooksViewModel get() {
    // A new MyBooksViewModel on every call; the repository is shared only if the provider hands
    // back the same one.
    return newInstance(profileRepositoryProvider.get());
  }

  public static MyBooksViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MyBooksViewModel_Factory(profileRepositoryProvider);
  }

  public static MyBooksViewModel newInstance(ProfileRepository profileRepository) {
    return new MyBooksViewModel(profileRepository);
  }
}
