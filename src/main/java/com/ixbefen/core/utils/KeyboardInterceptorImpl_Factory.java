/*
 * Dagger factory that builds a new KeyboardInterceptorImpl on each get. Its one stateless factory
 * instance is created lazily through the holder class.
 */
package com.ixbefen.core.utils;

import dagger.internal.Factory;

public final class KeyboardInterceptorImpl_Factory implements Factory<KeyboardInterceptorImpl> {
  @Override
  public KeyboardInterceptorImpl get() {
    return newInstance();
  }

  public static KeyboardInterceptorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardInterceptorImpl newInstance() {
    return new KeyboardInterceptorImpl();
  }

  private static final class InstanceHolder {
    private static final KeyboardInterceptorImpl_Factory INSTANCE = new KeyboardInterceptorImpl_Factory();
  }
}
