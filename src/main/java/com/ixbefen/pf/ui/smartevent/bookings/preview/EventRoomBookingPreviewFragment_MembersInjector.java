/*
 * Gives an EventRoomBookingPreviewFragment its viewModelFactory through Dagger's MembersInjector.
 * The constructor or create stores one Provider, injectMembers reads it once per call, and
 * injectViewModelFactory assigns the result to the fragment's field.
 */
package com.ixbefen.pf.ui.smartevent.bookings.preview;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventRoomBookingPreviewFragment_MembersInjector implements MembersInjector<EventRoomBookingPreviewFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public EventRoomBookingPreviewFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventRoomBookingPreviewFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new EventRoomBookingPreviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventRoomBookingPreviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventRoomBookingPreviewFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The write has no null check, so a null from the Provider would be stored as is, and a repeat
    // injection overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
