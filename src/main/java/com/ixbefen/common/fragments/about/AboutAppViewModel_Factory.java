/*
 * Dagger Factory for AboutAppViewModel, which takes no dependencies. create hands out one shared
 * factory, and get builds a new view model on every call.
 */
package com.ixbefen.common.fragments.about;

import dagger.internal.Factory;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  @Override
  public AboutAppViewModel get() {
    return newInstance();
  }

  public static AboutAppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutAppViewModel newInstance() {
    return new AboutAppViewModel();
  }

  /**
   * This class is initialised only on first use, so the shared factory is made when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final AboutAppViewModel_Factory INSTANCE = new AboutAppViewModel_Factory();
  }
}
