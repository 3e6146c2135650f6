/*
 * Builds SerializerRepositoryImpl for Dagger; it needs no dependencies. create always returns one
 * shared factory, while get always makes a new repository.
 */
package com.ixbefen.data.repositoryimpl;

import dagger.internal.Factory;

public final class SerializerRepositoryImpl_Factory implements Factory<SerializerRepositoryImpl> {
  @Override
  public SerializerRepositoryImpl get() {
    return newInstance();
  }

  public static SerializerRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializerRepositoryImpl newInstance() {
    return new SerializerRepositoryImpl();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created lazily, and the JVM
   * creates it only once.
   */
  private static final class InstanceHolder {
    private static final SerializerRepositoryImpl_Factory INSTANCE = new SerializerRepositoryImpl_Factory();
  }
}
