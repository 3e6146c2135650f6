/*
 * Fills the viewModelFactory field of a CultureCenterRoomsFragment from a stored Provider of
 * BaseViewModelFactory. create or the constructor keeps the provider. Each injectMembers call
 * pulls one factory from it and hands it to the static setter, which callers can also use directly
 * with a ready factory.
 */
package com.ixbefen.pf.ui.smartevent.culturecenter;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureCenterRoomsFragment_MembersInjector implements MembersInjector<CultureCenterRoomsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public CultureCenterRoomsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CultureCenterRoomsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new CultureCenterRoomsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CultureCenterRoomsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CultureCenterRoomsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so the field cannot be private and a null argument is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
