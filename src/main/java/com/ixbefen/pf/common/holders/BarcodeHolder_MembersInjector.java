package com.ixbefen.pf.common.holders;

import com.ixbefen.pf.common.NavigationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeHolder_MembersInjector implements MembersInjector<BarcodeHolder> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  public BarcodeHolder_MembersInjector(Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<BarcodeHolder> create(Provider<NavigationRouter> navigationRouterProvider) {
    return new BarcodeHolder_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(BarcodeHolder instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(BarcodeHolder instance, NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
