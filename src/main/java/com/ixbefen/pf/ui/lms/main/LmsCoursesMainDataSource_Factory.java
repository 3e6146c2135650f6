/*
 * Creates LmsCoursesMainDataSource objects around an LmsRepository. Each call to get() takes a
 * repository from the stored provider and builds a new data source with newInstance, so any
 * sharing of repositories comes only from the provider.
 */
package com.ixbefen.pf.ui.lms.main;

import com.ixbefen.domain.repositories.LmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsCoursesMainDataSource_Factory implements Factory<LmsCoursesMainDataSource> {
  private final Provider<LmsRepository> repoProvider;

  public LmsCoursesMainDataSource_Factory(Provider<LmsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LmsCoursesMainDataSource get() {
    return newInstance(repoProvider.get());
  }

  public static LmsCoursesMainDataSource_Factory create(Provider<LmsRepository> repoProvider) {
    return new LmsCoursesMainDataSource_Factory(repoProvider);
  }

  public static LmsCoursesMainDataSource newInstance(LmsRepository repo) {
    return new LmsCoursesMainDataSource(repo);
  }
}
