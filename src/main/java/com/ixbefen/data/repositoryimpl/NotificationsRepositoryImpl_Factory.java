/*
 * Supplies NotificationsRepositoryImpl objects to Dagger from three stored providers: a
 * DatabaseRepository, an FcmApi and a NotificationsApi. create wraps the providers in a new
 * factory, get resolves them and calls newInstance, and newInstance calls the constructor, so code
 * that already holds the three dependencies can skip the providers.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.FcmApi;
import com.ixbefen.data.api.NotificationsApi;
import com.ixbefen.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FcmApi> fcmApiProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FcmApi> fcmApiProvider,
      Provider<NotificationsApi> notificationsApiProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fcmApiProvider = fcmApiProvider;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The providers are resolved left to right in constructor order on every call, and a new
    // repository is built each time; any reuse comes only from how the providers themselves are
    // scoped.
    return newInstance(databaseRepositoryProvider.get(), fcmApiProvider.get(), notificationsApiProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FcmApi> fcmApiProvider,
      Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsRepositoryImpl_Factory(databaseRepositoryProvider, fcmApiProvider, notificationsApiProvider);
  }

  public static NotificationsRepositoryImpl newInstance(DatabaseRepository databaseRepository,
      FcmApi fcmApi, NotificationsApi notificationsApi) {
    return new NotificationsRepositoryImpl(databaseRepository, fcmApi, notificationsApi);
  }
}
