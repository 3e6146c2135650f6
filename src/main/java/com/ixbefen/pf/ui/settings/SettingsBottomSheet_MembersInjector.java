/*
 * Supplies a SettingsBottomSheet with its eventsRepository, an ApplicationEventsRepository,
 * through Dagger's MembersInjector. Each injectMembers call takes one value from the stored
 * Provider and passes it to the static injectEventsRepository, which can also be called on its own
 * with a ready repository.
 */
package com.ixbefen.pf.ui.settings;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsBottomSheet_MembersInjector implements MembersInjector<SettingsBottomSheet> {
  private final Provider<ApplicationEventsRepository> eventsRepositoryProvider;

  public SettingsBottomSheet_MembersInjector(
      Provider<ApplicationEventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  public static MembersInjector<SettingsBottomSheet> create(
      Provider<ApplicationEventsRepository> eventsRepositoryProvider) {
    return new SettingsBottomSheet_MembersInjector(eventsRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsBottomSheet instance) {
    injectEventsRepository(instance, eventsRepositoryProvider.get());
  }

  public static void injectEventsRepository(SettingsBottomSheet instance,
      ApplicationEventsRepository eventsRepository) {
    // This is a direct field write, so the field must be visible from this package, and an earlier
    // value is overwritten.
    instance.eventsRepository = eventsRepository;
  }
}
