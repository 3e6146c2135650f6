/*
 * Supplies a SearchBridge to Dagger by asking the provider for a NavigationRouter and passing it
 * to the module's searchBridge method. The static searchBridge method builds the same result from
 * a module and a router the caller already holds.
 */
package com.ixbefen.pf.di;

import com.ixbefen.pf.common.NavigationRouter;
import com.ixbefen.search.domain.interfaces.SearchBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_SearchBridgeFactory implements Factory<SearchBridge> {
  private final NavigationModule module;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public NavigationModule_SearchBridgeFactory(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.module = module;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public SearchBridge get() {
    // The router is looked up on each call, so every get() can yield a distinct SearchBridge,
    // depending on the module and the provider's scoping.
    return searchBridge(module, navigationRouterProvider.get());
  }

  public static NavigationModule_SearchBridgeFactory create(NavigationModule module,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new NavigationModule_SearchBridgeFactory(module, navigationRouterProvider);
  }

  public static SearchBridge searchBridge(NavigationModule instance,
      NavigationRouter navigationRouter) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.searchBridge(navigationRouter));
  }
}
