/*
 * Produces GroupDataSource objects from providers of a timetable use case, a search use case and
 * shared preferences. Each get resolves all three and passes them through newInstance to the
 * constructor.
 */
package com.ixbefen.search.ui.datasources;

import android.content.SharedPreferences;

import com.ixbefen.search.domain.usecases.SearchUseCase;
import com.ixbefen.timetable.domain.usecases.TimetableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDataSource_Factory implements Factory<GroupDataSource> {
  private final Provider<TimetableUseCase> timetableUseCaseProvider;

  private final Provider<SearchUseCase> useCaseProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Only stores the providers, so nothing is resolved or built until get is called.
   */
  public GroupDataSource_Factory(Provider<TimetableUseCase> timetableUseCaseProvider,
      Provider<SearchUseCase> useCaseProvider, Provider<SharedPreferences> prefsProvider) {
    this.timetableUseCaseProvider = timetableUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GroupDataSource get() {
    // Argument order here is timetable use case, search use case, preferences, which differs from
    // AuditoriumDataSource_Factory. Because the parameter types differ, a mismatched order fails
    // to compile rather than mixing values up.
    return newInstance(timetableUseCaseProvider.get(), useCaseProvider.get(), prefsProvider.get());
  }

  public static GroupDataSource_Factory create(Provider<TimetableUseCase> timetableUseCaseProvider,
      Provider<SearchUseCase> useCaseProvider, Provider<SharedPreferences> prefsProvider) {
    return new GroupDataSource_Factory(timetableUseCaseProvider, useCaseProvider, prefsProvider);
  }

  public static GroupDataSource newInstance(TimetableUseCase timetableUseCase, SearchUseCase useCase,
      SharedPreferences prefs) {
    return new GroupDataSource(timetableUseCase, useCase, prefs);
  }
}
