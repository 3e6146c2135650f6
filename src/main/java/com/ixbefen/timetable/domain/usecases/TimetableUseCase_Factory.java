/*
 * Dagger factory for TimetableUseCase. get() takes a TimetableRepository from the provider on
 * every call and passes it to the constructor through newInstance, so each call yields a new use
 * case. create only wraps the provider, and newInstance serves callers that already hold a
 * repository.
 */
package com.ixbefen.timetable.domain.usecases;

import com.ixbefen.timetable.domain.repositories.TimetableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableUseCase_Factory implements Factory<TimetableUseCase> {
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  public TimetableUseCase_Factory(Provider<TimetableRepository> timetableRepositoryProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
  }

  @Override
  public TimetableUseCase get() {
    return newInstance(timetableRepositoryProvider.get());
  }

  public static TimetableUseCase_Factory create(
      Provider<TimetableRepository> timetableRepositoryProvider) {
    return new TimetableUseCase_Factory(timetableRepositoryProvider);
  }

  public static TimetableUseCase newInstance(TimetableRepository timetableRepository) {
    return new TimetableUseCase(timetableRepository);
  }
}
