/*
 * Produces CVBuilderAddWorkViewModel instances with no dependencies, building a new one on every
 * get.
 */
package com.ixbefen.pf.ui.cv.builder;

import dagger.internal.Factory;

public final class CVBuilderAddWorkViewModel_Factory implements Factory<CVBuilderAddWorkViewModel> {
  @Override
  public CVBuilderAddWorkViewModel get() {
    return newInstance();
  }

  public static CVBuilderAddWorkViewModel_Factory create() {
    // Every call returns the same lazily created factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CVBuilderAddWorkViewModel newInstance() {
    return new CVBuilderAddWorkViewModel();
  }

  private static final class InstanceHolder {
    private static final CVBuilderAddWorkViewModel_Factory INSTANCE = new CVBuilderAddWorkViewModel_Factory();
  }
}
