/*
 * Makes CVBuilderAddEducationViewModel instances that need no inputs, and get builds a fresh one
 * on every call.
 */
package com.ixbefen.pf.ui.cv.builder;

import dagger.internal.Factory;

public final class CVBuilderAddEducationViewModel_Factory implements Factory<CVBuilderAddEducationViewModel> {
  @Override
  public CVBuilderAddEducationViewModel get() {
    return newInstance();
  }

  public static CVBuilderAddEducationViewModel_Factory create() {
    // Hands back one shared factory rather than building a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static CVBuilderAddEducationViewModel newInstance() {
    return new CVBuilderAddEducationViewModel();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and class
   * initialisation runs once, so every caller gets the same factory without locking.
   */
  private static final class InstanceHolder {
    private static final CVBuilderAddEducationViewModel_Factory INSTANCE = new CVBuilderAddEducationViewModel_Factory();
  }
}
