/*
 * Dagger members injector for the covid form fragment. Each injectMembers call draws a view model
 * factory and a covid bridge from their providers and assigns them directly to the fragment's
 * fields. The static inject methods let generated components set either field on its own.
 */
package com.ixbefen.covid.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.covid.domain.interfaces.CovidBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidFormFragment_MembersInjector implements MembersInjector<CovidFormFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<CovidBridge> covidBridgeProvider;

  public CovidFormFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<CovidBridge> covidBridgeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.covidBridgeProvider = covidBridgeProvider;
  }

  public static MembersInjector<CovidFormFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<CovidBridge> covidBridgeProvider) {
    return new CovidFormFragment_MembersInjector(viewModelFactoryProvider, covidBridgeProvider);
  }

  @Override
  public void injectMembers(CovidFormFragment instance) {
    // The factory is set before the bridge. Each get may yield a new object, depending on how the
    // providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCovidBridge(instance, covidBridgeProvider.get());
  }

  public static void injectViewModelFactory(CovidFormFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCovidBridge(CovidFormFragment instance, CovidBridge covidBridge) {
    instance.covidBridge = covidBridge;
  }
}
