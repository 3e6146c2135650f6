/*
 * Supplies a MigrationBridge to Dagger. It takes a NavigationRouter from the injected provider and
 * passes it to the module's migrationBridge method. get() serves component wiring, and the static
 * migrationBridge method serves callers that already hold the module and the router.
 */
package com.ixbefen.pf.di;

import com.ixbefen.migration.domain.interfaces.MigrationBridge;
import com.ixbefen.pf.common.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_MigrationBridgeFactory implements Factory<MigrationBridge> {
  private final NavigationModule module;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public NavigationModule_MigrationBridgeFactory(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.module = module;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public MigrationBridge get() {
    // Each get() pulls a router from the provider, so this factory keeps no instance of its own
    // and builds a fresh bridge per call.
    return migrationBridge(module, navigationRouterProvider.get());
  }

  public static NavigationModule_MigrationBridgeFactory create(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new NavigationModule_MigrationBridgeFactory(module, navigationRouterProvider);
  }

  public static MigrationBridge migrationBridge(NavigationModule instance,
      NavigationRouter navigationRouter) {
    // A null return from the module becomes a NullPointerException here rather than a null bridge
    // reaching its users.
    return Preconditions.checkNotNullFromProvides(instance.migrationBridge(navigationRouter));
  }
}
