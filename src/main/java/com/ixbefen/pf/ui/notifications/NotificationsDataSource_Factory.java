/*
 * Creates a NotificationsDataSource for Dagger by fetching a NotificationsUseCase from its
 * provider each time get() runs and passing it to the data source constructor. newInstance() skips
 * the provider for callers that already hold a use case.
 */
package com.ixbefen.pf.ui.notifications;

import com.ixbefen.domain.usecases.NotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsDataSource_Factory implements Factory<NotificationsDataSource> {
  private final Provider<NotificationsUseCase> useCaseProvider;

  public NotificationsDataSource_Factory(Provider<NotificationsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationsDataSource get() {
    // This factory keeps no cache, so every call builds a separate data source.
    return newInstance(useCaseProvider.get());
  }

  public static NotificationsDataSource_Factory create(
      Provider<NotificationsUseCase> useCaseProvider) {
    return new NotificationsDataSource_Factory(useCaseProvider);
  }

  public static NotificationsDataSource newInstance(NotificationsUseCase useCase) {
    return new NotificationsDataSource(useCase);
  }
}
