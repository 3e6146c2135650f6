/*
 * Creates TasksDataSource objects for Dagger from a ProfileRepository provider. get() resolves the
 * repository and forwards it to newInstance, which invokes the data source constructor.
 */
package com.ixbefen.pf.ui.claims;

import com.ixbefen.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksDataSource_Factory implements Factory<TasksDataSource> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public TasksDataSource_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public TasksDataSource get() {
    // The repository is looked up only here, and each call produces a new data source.
    return newInstance(profileRepositoryProvider.get());
  }

  public static TasksDataSource_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new TasksDataSource_Factory(profileRepositoryProvider);
  }

  public static TasksDataSource newInstance(ProfileRepository profileRepository) {
    return new TasksDataSource(profileRepository);
  }
}
