/*
 * Supplies WorkersFactory objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.ixbefen.pf.service;

import dagger.internal.Factory;

public final class WorkersFactory_Factory implements Factory<WorkersFactory> {
  @Override
  public WorkersFactory get() {
    // Builds a new WorkersFactory on every call.
    return newInstance();
  }

  public static WorkersFactory_Factory create() {
    // Returns the single shared factory, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static WorkersFactory newInstance() {
    return new WorkersFactory();
  }

  /**
   * The holder class creates INSTANCE lazily on first use, and JVM class initialisation makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WorkersFactory_Factory INSTANCE = new WorkersFactory_Factory();
  }
}
