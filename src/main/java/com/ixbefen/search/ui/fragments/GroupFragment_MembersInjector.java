/*
 * Fills a GroupFragment's viewModelFactory and prefs fields through Dagger's members injection.
 * create or the constructor stores two providers. injectMembers pulls one value from each provider
 * per call and routes it through the matching static setter. Tests or other code can call those
 * setters alone.
 */
package com.ixbefen.search.ui.fragments;

import android.content.SharedPreferences;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public GroupFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<GroupFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new GroupFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    // Both providers are asked on every injection. Injecting the same fragment twice overwrites
    // both fields with whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(GroupFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The setter does a plain field store with no null check and no copy.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(GroupFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
