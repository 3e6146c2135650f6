/*
 * Dagger factory for ApplicationEventsRepositoryImpl, which has no dependencies. create returns
 * one shared factory from the lazily initialised holder, but get still builds a new repository on
 * each call.
 */
package com.ixbefen.data.repositoryimpl;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationEventsRepositoryImpl_Factory implements Factory<ApplicationEventsRepositoryImpl> {
  @Override
  public ApplicationEventsRepositoryImpl get() {
    return newInstance();
  }

  public static ApplicationEventsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationEventsRepositoryImpl newInstance() {
    return new ApplicationEventsRepositoryImpl();
  }

  // Holder idiom: the JVM initialises INSTANCE the first time this nested class is touched, which
  // is the first call to create.
  private static final class InstanceHolder {
    private static final ApplicationEventsRepositoryImpl_Factory INSTANCE = new ApplicationEventsRepositoryImpl_Factory();
  }
}
