/*
 * Dagger members injector for the error sheet. InjectMembers takes one events repository from its
 * provider and writes it straight into the sheet's eventsRepository field, so that field must be a
 * public lateinit and not private. The sheet is filled this way through the covid subcomponent in
 * its init block.
 */
package com.ixbefen.covid.ui.bottomsheets;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidErrorBottomSheet_MembersInjector implements MembersInjector<CovidErrorBottomSheet> {
  private final Provider<ApplicationEventsRepository> eventsRepositoryProvider;

  public CovidErrorBottomSheet_MembersInjector(
      Provider<ApplicationEventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  public static MembersInjector<CovidErrorBottomSheet> create(
      Provider<ApplicationEventsRepository> eventsRepositoryProvider) {
    return new CovidErrorBottomSheet_MembersInjector(eventsRepositoryProvider);
  }

  @Override
  public void injectMembers(CovidErrorBottomSheet instance) {
    injectEventsRepository(instance, eventsRepositoryProvider.get());
  }

  public static void injectEventsRepository(CovidErrorBottomSheet instance,
      ApplicationEventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }
}
