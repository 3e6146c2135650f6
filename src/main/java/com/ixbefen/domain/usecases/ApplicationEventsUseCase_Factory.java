/*
 * Builds ApplicationEventsUseCase objects for Dagger, either from a stored provider through get()
 * or from a ready repository through newInstance; create is a static shortcut to the constructor.
 */
package com.ixbefen.domain.usecases;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationEventsUseCase. Each get() builds a new instance; nothing here keeps one.
 */
public final class ApplicationEventsUseCase_Factory implements Factory<ApplicationEventsUseCase> {
  /**
   * Kept instead of a repository instance, so the repository is asked for afresh at each get().
   */
  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  public ApplicationEventsUseCase_Factory(Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
  }

  @Override
  public ApplicationEventsUseCase get() {
    return newInstance(applicationEventsRepositoryProvider.get());
  }

  public static ApplicationEventsUseCase_Factory create(Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider) {
    return new ApplicationEventsUseCase_Factory(applicationEventsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without any provider.
   */
  public static ApplicationEventsUseCase newInstance(ApplicationEventsRepository applicationEventsRepository) {
    return new ApplicationEventsUseCase(applicationEventsRepository);
  }
}
