/*
 * Gives an EventRoomBookingFragment its viewModelFactory through Dagger's MembersInjector. The
 * Provider saved by the constructor or create is read once in each injectMembers call, and the
 * static injectViewModelFactory assigns the result.
 */
package com.ixbefen.pf.ui.smartevent.bookings.booking;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventRoomBookingFragment_MembersInjector implements MembersInjector<EventRoomBookingFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public EventRoomBookingFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventRoomBookingFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new EventRoomBookingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventRoomBookingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventRoomBookingFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // No null check is made, and injecting the same fragment twice asks the Provider twice and
    // keeps only the second value.
    instance.viewModelFactory = viewModelFactory;
  }
}
