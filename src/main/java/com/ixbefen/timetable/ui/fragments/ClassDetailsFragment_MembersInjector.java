/*
 * Fills the two injected fields of an existing ClassDetailsFragment with Dagger. injectMembers
 * reads each provider once per call and assigns the view model factory first, then the bridge. The
 * static inject methods set one field each from a value already in hand. They write the fields
 * directly, so those fields must be visible within this package.
 */
package com.ixbefen.timetable.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.timetable.domain.interfaces.TimetableBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailsFragment_MembersInjector implements MembersInjector<ClassDetailsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<TimetableBridge> timetableBridgeProvider;

  public ClassDetailsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<TimetableBridge> timetableBridgeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timetableBridgeProvider = timetableBridgeProvider;
  }

  public static MembersInjector<ClassDetailsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<TimetableBridge> timetableBridgeProvider) {
    return new ClassDetailsFragment_MembersInjector(viewModelFactoryProvider, timetableBridgeProvider);
  }

  @Override
  public void injectMembers(ClassDetailsFragment instance) {
    // Each call of injectMembers asks the providers again, so injecting the same fragment twice
    // can replace its objects with new ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimetableBridge(instance, timetableBridgeProvider.get());
  }

  public static void injectViewModelFactory(ClassDetailsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Plain field write with no null check; a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTimetableBridge(ClassDetailsFragment instance,
      TimetableBridge timetableBridge) {
    instance.timetableBridge = timetableBridge;
  }
}
