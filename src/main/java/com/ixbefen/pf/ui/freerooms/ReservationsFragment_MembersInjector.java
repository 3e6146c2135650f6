/*
 * Injects the viewModelFactory field of a ReservationsFragment, taking the value from a Provider
 * at each injectMembers call. injectViewModelFactory is the static single-field writer that
 * injectMembers delegates to and that other code can call with a ready factory.
 */
package com.ixbefen.pf.ui.freerooms;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationsFragment_MembersInjector
    implements MembersInjector<ReservationsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ReservationsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReservationsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ReservationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationsFragment instance) {
    // One Provider lookup per injection: the fragment gets whatever instance the Provider returns
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReservationsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
