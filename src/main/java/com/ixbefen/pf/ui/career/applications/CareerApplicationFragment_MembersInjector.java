/*
 * Gives a CareerApplicationFragment its view-model factory: injectMembers asks the stored provider
 * for a BaseViewModelFactory and hands it to the static setter, which assigns the fragment's
 * field.
 */
package com.ixbefen.pf.ui.career.applications;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareerApplicationFragment_MembersInjector implements MembersInjector<CareerApplicationFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public CareerApplicationFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CareerApplicationFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new CareerApplicationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareerApplicationFragment instance) {
    // The factory is fetched when a fragment is injected, not when this injector is built, so the
    // provider is asked once per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CareerApplicationFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, and a null is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
