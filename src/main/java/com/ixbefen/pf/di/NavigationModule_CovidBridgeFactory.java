/*
 * Supplies a CovidBridge to Dagger by fetching a NavigationRouter from its provider and handing it
 * to the module's covidBridge method. The component obtains the factory through create() and later
 * calls get(). The static covidBridge method lets code that already holds both objects build the
 * bridge without a provider.
 */
package com.ixbefen.pf.di;

import com.ixbefen.covid.domain.interfaces.CovidBridge;
import com.ixbefen.pf.common.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_CovidBridgeFactory implements Factory<CovidBridge> {
  private final NavigationModule module;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public NavigationModule_CovidBridgeFactory(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.module = module;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public CovidBridge get() {
    // The router is requested on every get(), so whether callers share one router depends on the
    // provider's scoping, not on this class.
    return covidBridge(module, navigationRouterProvider.get());
  }

  public static NavigationModule_CovidBridgeFactory create(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new NavigationModule_CovidBridgeFactory(module, navigationRouterProvider);
  }

  public static CovidBridge covidBridge(NavigationModule instance,
      NavigationRouter navigationRouter) {
    // Throws a NullPointerException if the module method returns null, so a CovidBridge obtained
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.covidBridge(navigationRouter));
  }
}
