/*
 * Assigns an AuditoriumFragment its view-model factory and its shared preferences through Dagger's
 * members injection. The object holds one provider for each dependency. Each injectMembers call
 * asks both providers for a value and passes each value to a static setter. Callers can also use a
 * setter on its own to fill one field by hand.
 */
package com.ixbefen.search.ui.fragments;

import android.content.SharedPreferences;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditoriumFragment_MembersInjector implements MembersInjector<AuditoriumFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AuditoriumFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AuditoriumFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new AuditoriumFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AuditoriumFragment instance) {
    // The factory is assigned before the preferences. Each call asks the providers again, so the
    // provider's scope decides whether the fragment gets a shared object or a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(AuditoriumFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The setter writes the field directly and does not check for null, so a null argument leaves
    // the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(AuditoriumFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
