/*
 * Supplies a TimetableBridge to Dagger. It takes a NavigationRouter from the injected provider and
 * passes it to the module's timetableBridge method. create() builds the factory for the component,
 * and the static timetableBridge method works without any provider.
 */
package com.ixbefen.pf.di;

import com.ixbefen.pf.common.NavigationRouter;
import com.ixbefen.timetable.domain.interfaces.TimetableBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_TimetableBridgeFactory implements Factory<TimetableBridge> {
  private final NavigationModule module;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public NavigationModule_TimetableBridgeFactory(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.module = module;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public TimetableBridge get() {
    // Because the router comes from the provider on each call, this factory caches neither the
    // router nor the bridge.
    return timetableBridge(module, navigationRouterProvider.get());
  }

  public static NavigationModule_TimetableBridgeFactory create(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new NavigationModule_TimetableBridgeFactory(module, navigationRouterProvider);
  }

  public static TimetableBridge timetableBridge(NavigationModule instance,
      NavigationRouter navigationRouter) {
    // A null from the module's timetableBridge method surfaces here as a NullPointerException
    // instead of an unchecked null bridge.
    return Preconditions.checkNotNullFromProvides(instance.timetableBridge(navigationRouter));
  }
}
