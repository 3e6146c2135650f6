/*
 * Produces LmsDetailsViewModel objects that each take an LmsRepository. get() reads a repository
 * from the stored provider and passes it to newInstance, which calls the constructor; create wraps
 * a provider in a new factory.
 */
package com.ixbefen.pf.ui.lms.details;

import com.ixbefen.domain.repositories.LmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsDetailsViewModel_Factory implements Factory<LmsDetailsViewModel> {
  private final Provider<LmsRepository> repoProvider;

  public LmsDetailsViewModel_Factory(Provider<LmsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LmsDetailsViewModel get() {
    // Each call builds a separate view model because the result is not kept.
    return newInstance(repoProvider.get());
  }

  public static LmsDetailsViewModel_Factory create(Provider<LmsRepository> repoProvider) {
    return new LmsDetailsViewModel_Factory(repoProvider);
  }

  public static LmsDetailsViewModel newInstance(LmsRepository repo) {
    return new LmsDetailsViewModel(repo);
  }
}
