/*
 * Dagger factory that builds a DataStoreRepositoryImpl from an Android Context. The context is
 * taken from its provider only when get is called, and newInstance is the bare constructor call,
 * so every get produces a separate repository.
 */
package com.ixbefen.data.repositoryimpl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreRepositoryImpl_Factory implements Factory<DataStoreRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DataStoreRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DataStoreRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DataStoreRepositoryImpl_Factory(contextProvider);
  }

  public static DataStoreRepositoryImpl newInstance(Context context) {
    return new DataStoreRepositoryImpl(context);
  }
}
