/*
 * Builds TimetableDataSource instances for Dagger. get resolves a use case and SharedPreferences
 * from the two providers and passes them to the constructor. newInstance builds one from values
 * already in hand, and create wraps the providers in a new factory.
 */
package com.ixbefen.timetable.ui.datasources;

import android.content.SharedPreferences;

import com.ixbefen.timetable.domain.usecases.TimetableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableDataSource_Factory implements Factory<TimetableDataSource> {
  private final Provider<TimetableUseCase> useCaseProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public TimetableDataSource_Factory(Provider<TimetableUseCase> useCaseProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TimetableDataSource get() {
    // Both providers are asked again on every get, so whether callers share instances depends on
    // how those providers are scoped.
    return newInstance(useCaseProvider.get(), prefsProvider.get());
  }

  public static TimetableDataSource_Factory create(Provider<TimetableUseCase> useCaseProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new TimetableDataSource_Factory(useCaseProvider, prefsProvider);
  }

  public static TimetableDataSource newInstance(TimetableUseCase useCase, SharedPreferences prefs) {
    return new TimetableDataSource(useCase, prefs);
  }
}
