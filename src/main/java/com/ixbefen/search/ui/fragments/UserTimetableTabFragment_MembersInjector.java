/*
 * Assigns a UserTimetableTabFragment its view-model factory and its shared preferences through
 * Dagger's members injection. The constructor and create both store one provider per dependency.
 * Every injectMembers call reads both providers and hands the values to static setters. Those
 * setters can fill one field without touching the other.
 */
package com.ixbefen.search.ui.fragments;

import android.content.SharedPreferences;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTimetableTabFragment_MembersInjector implements MembersInjector<UserTimetableTabFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public UserTimetableTabFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<UserTimetableTabFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new UserTimetableTabFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(UserTimetableTabFragment instance) {
    // The fields are filled in declaration order: factory, then preferences. Each call re-reads
    // both providers rather than caching their values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(UserTimetableTabFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(UserTimetableTabFragment instance, SharedPreferences prefs) {
    // The preferences object is written directly, and a null argument is stored as null.
    instance.prefs = prefs;
  }
}
