/*
 * Creates UserInfoTabViewModel, which takes no dependencies, so one shared factory instance serves
 * all callers.
 */
package com.ixbefen.search.ui.viewmodels;

import dagger.internal.Factory;

public final class UserInfoTabViewModel_Factory implements Factory<UserInfoTabViewModel> {
  @Override
  public UserInfoTabViewModel get() {
    return newInstance();
  }

  public static UserInfoTabViewModel_Factory create() {
    // The holder class is initialised on first use, so this singleton is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoTabViewModel newInstance() {
    return new UserInfoTabViewModel();
  }

  private static final class InstanceHolder {
    private static final UserInfoTabViewModel_Factory INSTANCE = new UserInfoTabViewModel_Factory();
  }
}
