/*
 * Supplies LogcatViewModel instances through one shared factory object. create always returns the
 * same holder instance, while get and newInstance each build a new view model with no arguments.
 */
package com.ixbefen.pf.ui.debug;

import dagger.internal.Factory;

public final class LogcatViewModel_Factory implements Factory<LogcatViewModel> {
  @Override
  public LogcatViewModel get() {
    return newInstance();
  }

  public static LogcatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogcatViewModel newInstance() {
    return new LogcatViewModel();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final LogcatViewModel_Factory INSTANCE = new LogcatViewModel_Factory();
  }
}
