/*
 * Sets the bottom sheet's notificationsUseCase field after the sheet exists, taking the value from
 * a Dagger Provider. injectMembers fetches one value from the provider per call and delegates to
 * the static injectNotificationsUseCase, which writes the field directly. Because of that direct
 * write, the field cannot be private and must be reachable from this package.
 */
package com.ixbefen.pf.ui.notifications;

import com.ixbefen.domain.usecases.NotificationsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsBottomSheet_MembersInjector implements MembersInjector<NotificationSettingsBottomSheet> {
  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  public NotificationSettingsBottomSheet_MembersInjector(
      Provider<NotificationsUseCase> notificationsUseCaseProvider) {
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
  }

  public static MembersInjector<NotificationSettingsBottomSheet> create(
      Provider<NotificationsUseCase> notificationsUseCaseProvider) {
    return new NotificationSettingsBottomSheet_MembersInjector(notificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsBottomSheet instance) {
    // Each injection overwrites whatever value the field held before.
    injectNotificationsUseCase(instance, notificationsUseCaseProvider.get());
  }

  public static void injectNotificationsUseCase(NotificationSettingsBottomSheet instance,
      NotificationsUseCase notificationsUseCase) {
    instance.notificationsUseCase = notificationsUseCase;
  }
}
