package com.ixbefen.pf.common.holders;

import com.ixbefen.pf.common.NavigationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureCenterBookingHolder_MembersInjector implements MembersInjector<CultureCenterBookingHolder> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  public CultureCenterBookingHolder_MembersInjector(Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CultureCenterBookingHolder> create(Provider<NavigationRouter> navigationRouterProvider) {
    return new CultureCenterBookingHolder_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(CultureCenterBookingHolder instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(CultureCenterBookingHolder instance, NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
