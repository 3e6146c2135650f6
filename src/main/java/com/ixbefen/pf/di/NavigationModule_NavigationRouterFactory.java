/*
 * Supplies the NavigationRouter that the four bridge factories here obtain through their router
 * providers. It needs only the module, with no other dependencies.
 */
package com.ixbefen.pf.di;

import com.ixbefen.pf.common.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_NavigationRouterFactory implements Factory<NavigationRouter> {
  private final NavigationModule module;

  public NavigationModule_NavigationRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationRouter get() {
    return navigationRouter(module);
  }

  public static NavigationModule_NavigationRouterFactory create(NavigationModule module) {
    return new NavigationModule_NavigationRouterFactory(module);
  }

  public static NavigationRouter navigationRouter(NavigationModule instance) {
    // Rejects a null router with a NullPointerException at the point of creation.
    return Preconditions.checkNotNullFromProvides(instance.navigationRouter());
  }
}
