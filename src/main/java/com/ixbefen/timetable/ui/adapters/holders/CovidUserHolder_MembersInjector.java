/*
 * Lets Dagger set timetableBridge on a CovidUserHolder. injectMembers takes a TimetableBridge from
 * the provider on each call and hands it to injectTimetableBridge, which writes the lateinit field
 * directly. It is the work behind TimetableComponent's inject for the holder, which the holder's
 * init block calls.
 */
package com.ixbefen.timetable.ui.adapters.holders;

import com.ixbefen.timetable.domain.interfaces.TimetableBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidUserHolder_MembersInjector implements MembersInjector<CovidUserHolder> {
  private final Provider<TimetableBridge> timetableBridgeProvider;

  public CovidUserHolder_MembersInjector(Provider<TimetableBridge> timetableBridgeProvider) {
    this.timetableBridgeProvider = timetableBridgeProvider;
  }

  public static MembersInjector<CovidUserHolder> create(
      Provider<TimetableBridge> timetableBridgeProvider) {
    return new CovidUserHolder_MembersInjector(timetableBridgeProvider);
  }

  @Override
  public void injectMembers(CovidUserHolder instance) {
    injectTimetableBridge(instance, timetableBridgeProvider.get());
  }

  public static void injectTimetableBridge(CovidUserHolder instance,
      TimetableBridge timetableBridge) {
    instance.timetableBridge = timetableBridge;
  }
}
