/*
 * Makes LmsCoursesListDataSource objects around an LmsRepository. Each get() call fetches a
 * repository from the provider and builds a fresh data source through newInstance.
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages;

import com.ixbefen.domain.repositories.LmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmsCoursesListDataSource_Factory implements Factory<LmsCoursesListDataSource> {
  private final Provider<LmsRepository> repoProvider;

  public LmsCoursesListDataSource_Factory(Provider<LmsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LmsCoursesListDataSource get() {
    // Nothing is cached here, so two calls give two distinct data sources, and the provider alone
    // decides whether they share a repository.
    return newInstance(repoProvider.get());
  }

  public static LmsCoursesListDataSource_Factory create(Provider<LmsRepository> repoProvider) {
    return new LmsCoursesListDataSource_Factory(repoProvider);
  }

  public static LmsCoursesListDataSource newInstance(LmsRepository repo) {
    return new LmsCoursesListDataSource(repo);
  }
}
