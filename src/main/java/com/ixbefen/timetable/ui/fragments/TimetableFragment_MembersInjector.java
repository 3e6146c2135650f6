/*
 * Fills the three injected fields of an existing TimetableFragment with Dagger. injectMembers
 * reads one value from each provider and assigns them in a fixed order: view model factory, list
 * transformer factory, then SharedPreferences. Each static inject method sets a single field from
 * a supplied value, which lets callers inject without the providers. The fields are written
 * directly, so they must be visible within this package.
 */
package com.ixbefen.timetable.ui.fragments;

import android.content.SharedPreferences;

import com.ixbefen.common.interfaces.EntityTransformerFactory;
import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimetableFragment_MembersInjector implements MembersInjector<TimetableFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<EntityTransformerFactory> listTransformerFactoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public TimetableFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<EntityTransformerFactory> listTransformerFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.listTransformerFactoryProvider = listTransformerFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TimetableFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<EntityTransformerFactory> listTransformerFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new TimetableFragment_MembersInjector(viewModelFactoryProvider, listTransformerFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TimetableFragment instance) {
    // A fresh get on every provider per call means the scoping of the providers decides whether
    // fragments share these objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectListTransformerFactory(instance, listTransformerFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(TimetableFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListTransformerFactory(TimetableFragment instance,
      EntityTransformerFactory listTransformerFactory) {
    // The field is named listTransformerFactory but holds an EntityTransformerFactory, as the
    // parameter type shows.
    instance.listTransformerFactory = listTransformerFactory;
  }

  /**
   * Stores the SharedPreferences the fragment reads; no null check is done, so a null from the
   * provider is stored unchanged.
   */
  public static void injectPrefs(TimetableFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
