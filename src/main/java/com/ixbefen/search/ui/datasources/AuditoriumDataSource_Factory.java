/*
 * Produces AuditoriumDataSource objects from providers of a timetable use case, shared preferences
 * and a search use case. create stores the three providers. get resolves them in that order, and
 * newInstance passes the values to the constructor in the same order.
 */
package com.ixbefen.search.ui.datasources;

import android.content.SharedPreferences;

import com.ixbefen.search.domain.usecases.SearchUseCase;
import com.ixbefen.timetable.domain.usecases.TimetableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditoriumDataSource_Factory implements Factory<AuditoriumDataSource> {
  private final Provider<TimetableUseCase> timetableUseCaseProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SearchUseCase> useCaseProvider;

  /**
   * Only stores the providers, so nothing is resolved or built until get is called.
   */
  public AuditoriumDataSource_Factory(Provider<TimetableUseCase> timetableUseCaseProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SearchUseCase> useCaseProvider) {
    this.timetableUseCaseProvider = timetableUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AuditoriumDataSource get() {
    // Values are resolved and passed as timetable use case, preferences, search use case, the
    // order newInstance and the constructor take. Each call returns a new data source.
    return newInstance(timetableUseCaseProvider.get(), prefsProvider.get(), useCaseProvider.get());
  }

  public static AuditoriumDataSource_Factory create(
      Provider<TimetableUseCase> timetableUseCaseProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SearchUseCase> useCaseProvider) {
    return new AuditoriumDataSource_Factory(timetableUseCaseProvider, prefsProvider, useCaseProvider);
  }

  public static AuditoriumDataSource newInstance(TimetableUseCase timetableUseCase,
      SharedPreferences prefs, SearchUseCase useCase) {
    return new AuditoriumDataSource(timetableUseCase, prefs, useCase);
  }
}
