/*
 * Fills the fragment's two injected fields, the view-model factory and the covid bridge, from the
 * providers it was built with. injectMembers asks each provider for a value on every call and
 * hands it to the static setters, which write the fields directly, so those fields must stay
 * visible outside the fragment. The static setters can also be called on their own to set just one
 * field.
 */
package com.ixbefen.covid.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.covid.domain.interfaces.CovidBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidHelpdeskFragment_MembersInjector implements MembersInjector<CovidHelpdeskFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<CovidBridge> covidBridgeProvider;

  public CovidHelpdeskFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<CovidBridge> covidBridgeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.covidBridgeProvider = covidBridgeProvider;
  }

  /**
   * Same as the constructor, for callers that assemble injectors from providers.
   */
  public static MembersInjector<CovidHelpdeskFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<CovidBridge> covidBridgeProvider) {
    return new CovidHelpdeskFragment_MembersInjector(viewModelFactoryProvider, covidBridgeProvider);
  }

  @Override
  public void injectMembers(CovidHelpdeskFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCovidBridge(instance, covidBridgeProvider.get());
  }

  public static void injectViewModelFactory(CovidHelpdeskFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCovidBridge(CovidHelpdeskFragment instance, CovidBridge covidBridge) {
    instance.covidBridge = covidBridge;
  }
}
