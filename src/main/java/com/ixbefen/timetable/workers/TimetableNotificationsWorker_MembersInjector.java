/*
 * Fills the injected fields of a TimetableNotificationsWorker with a timetable repository, a
 * serializer repository and SharedPreferences. The injector keeps one provider per dependency.
 * injectMembers takes a value from each provider and assigns it through the matching static
 * setter, which writes the worker's package-visible field directly. The worker has to be injected
 * before it reads any of these fields.
 */
package com.ixbefen.timetable.workers;

import android.content.SharedPreferences;

import com.ixbefen.common.domain.repositories.SerializerRepository;
import com.ixbefen.timetable.domain.repositories.TimetableRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TimetableNotificationsWorker_MembersInjector implements MembersInjector<TimetableNotificationsWorker> {
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  private final Provider<SerializerRepository> serializerRepositoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public TimetableNotificationsWorker_MembersInjector(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<SerializerRepository> serializerRepositoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
    this.serializerRepositoryProvider = serializerRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TimetableNotificationsWorker> create(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<SerializerRepository> serializerRepositoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new TimetableNotificationsWorker_MembersInjector(timetableRepositoryProvider, serializerRepositoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(TimetableNotificationsWorker instance) {
    // Each provider is read once per injection, so two injected workers get distinct or shared
    // objects according to each provider's scope.
    injectTimetableRepository(instance, timetableRepositoryProvider.get());
    injectSerializerRepository(instance, serializerRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectTimetableRepository(TimetableNotificationsWorker instance,
      TimetableRepository timetableRepository) {
    instance.timetableRepository = timetableRepository;
  }

  public static void injectSerializerRepository(TimetableNotificationsWorker instance,
      SerializerRepository serializerRepository) {
    instance.serializerRepository = serializerRepository;
  }

  // Stores the preferences object exactly as given, with no null check, so a null from the
  // provider reaches the worker unchanged.
  public static void injectPrefs(TimetableNotificationsWorker instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
