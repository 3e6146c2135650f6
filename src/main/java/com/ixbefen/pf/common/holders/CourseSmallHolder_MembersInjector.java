package com.ixbefen.pf.common.holders;

import com.ixbefen.pf.common.NavigationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSmallHolder_MembersInjector implements MembersInjector<CourseSmallHolder> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  public CourseSmallHolder_MembersInjector(Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CourseSmallHolder> create(Provider<NavigationRouter> navigationRouterProvider) {
    return new CourseSmallHolder_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(CourseSmallHolder instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(CourseSmallHolder instance, NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
