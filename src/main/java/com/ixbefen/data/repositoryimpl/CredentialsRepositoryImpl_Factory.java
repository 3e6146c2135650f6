/*
 * Dagger factory for CredentialsRepositoryImpl, which depends on a DatabaseRepository, an Android
 * Context and an AuthApi. Nothing is resolved at construction. get takes one instance from each
 * provider and hands them to newInstance, which calls the constructor with database, context and
 * auth api in that order.
 */
package com.ixbefen.data.repositoryimpl;

import android.content.Context;

import com.ixbefen.data.api.auth.AuthApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsRepositoryImpl_Factory implements Factory<CredentialsRepositoryImpl> {
  private final Provider<DatabaseRepository> databaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthApi> authApiProvider;

  public CredentialsRepositoryImpl_Factory(Provider<DatabaseRepository> databaseProvider, Provider<Context> contextProvider, Provider<AuthApi> authApiProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public CredentialsRepositoryImpl get() {
    // Each get builds a new repository; whether the database, context and api are shared between
    // repositories depends on what the providers return.
    return newInstance(databaseProvider.get(), contextProvider.get(), authApiProvider.get());
  }

  public static CredentialsRepositoryImpl_Factory create(Provider<DatabaseRepository> databaseProvider, Provider<Context> contextProvider, Provider<AuthApi> authApiProvider) {
    return new CredentialsRepositoryImpl_Factory(databaseProvider, contextProvider, authApiProvider);
  }

  public static CredentialsRepositoryImpl newInstance(DatabaseRepository database, Context context, AuthApi authApi) {
    return new CredentialsRepositoryImpl(database, context, authApi);
  }
}
