/*
 * Supplies AppTimetableDataSource objects from three providers: a timetable use case, shared
 * preferences and a toggles use case. create wraps the providers in a new factory. get resolves
 * each provider and passes the three results to newInstance, which calls the data source
 * constructor in the same argument order.
 */
package com.ixbefen.pf.ui.timetable;

import android.content.SharedPreferences;

import com.ixbefen.timetable.domain.usecases.TimetableUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTimetableDataSource_Factory implements Factory<AppTimetableDataSource> {
  private final Provider<TimetableUseCase> useCaseProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public AppTimetableDataSource_Factory(Provider<TimetableUseCase> useCaseProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.prefsProvider = prefsProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  @Override
  public AppTimetableDataSource get() {
    // Providers are resolved left to right, so a failing provider stops construction before the
    // data source exists. Each call yields a new data source.
    return newInstance(useCaseProvider.get(), prefsProvider.get(), togglesUseCaseProvider.get());
  }

  public static AppTimetableDataSource_Factory create(Provider<TimetableUseCase> useCaseProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new AppTimetableDataSource_Factory(useCaseProvider, prefsProvider, togglesUseCaseProvider);
  }

  public static AppTimetableDataSource newInstance(TimetableUseCase useCase,
      SharedPreferences prefs, TogglesUseCase togglesUseCase) {
    return new AppTimetableDataSource(useCase, prefs, togglesUseCase);
  }
}
