/*
 * Gives a MyEventRoomBookingsFragment its viewModelFactory through Dagger's MembersInjector. One
 * Provider is kept, injectMembers pulls a value from it, and the static injectViewModelFactory
 * writes that value onto the fragment.
 */
package com.ixbefen.pf.ui.smartevent.bookings.list;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventRoomBookingsFragment_MembersInjector implements MembersInjector<MyEventRoomBookingsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MyEventRoomBookingsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyEventRoomBookingsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MyEventRoomBookingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyEventRoomBookingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyEventRoomBookingsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The assignment replaces any earlier value, and the static method can be used on its own to
    // set a factory without any Provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
