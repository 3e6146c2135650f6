/*
 * Dagger factory for DatabaseImpl. get takes a Context from the provider and passes it to
 * newInstance, and create wraps a provider.
 */
package com.ixbefen.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseImpl_Factory implements Factory<DatabaseImpl> {
  private final Provider<Context> contextProvider;

  public DatabaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseImpl get() {
    // Every call returns a new DatabaseImpl, and each one lazily builds its own Room database.
    return newInstance(contextProvider.get());
  }

  public static DatabaseImpl_Factory create(Provider<Context> contextProvider) {
    return new DatabaseImpl_Factory(contextProvider);
  }

  public static DatabaseImpl newInstance(Context context) {
    return new DatabaseImpl(context);
  }
}
