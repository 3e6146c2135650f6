/*
 * Fills the injected fields of a SpecificClassNotificationWorker after the worker has been created
 * elsewhere. The injector holds providers for a serializer repository and a timetable bridge.
 * injectMembers fetches one value from each provider and hands it to a static setter, which writes
 * straight into the worker's field, so those fields must be visible within this package.
 */
package com.ixbefen.timetable.workers;

import com.ixbefen.common.domain.repositories.SerializerRepository;
import com.ixbefen.timetable.domain.interfaces.TimetableBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecificClassNotificationWorker_MembersInjector implements MembersInjector<SpecificClassNotificationWorker> {
  private final Provider<SerializerRepository> serializerRepositoryProvider;

  private final Provider<TimetableBridge> timetableBridgeProvider;

  public SpecificClassNotificationWorker_MembersInjector(
      Provider<SerializerRepository> serializerRepositoryProvider,
      Provider<TimetableBridge> timetableBridgeProvider) {
    this.serializerRepositoryProvider = serializerRepositoryProvider;
    this.timetableBridgeProvider = timetableBridgeProvider;
  }

  public static MembersInjector<SpecificClassNotificationWorker> create(
      Provider<SerializerRepository> serializerRepositoryProvider,
      Provider<TimetableBridge> timetableBridgeProvider) {
    return new SpecificClassNotificationWorker_MembersInjector(serializerRepositoryProvider, timetableBridgeProvider);
  }

  @Override
  public void injectMembers(SpecificClassNotificationWorker instance) {
    // The serializer is set before the bridge, but neither setter reads the other field, so this
    // order carries no dependency; the worker must only be used after both assignments.
    injectSerializerRepository(instance, serializerRepositoryProvider.get());
    injectTimetableBridge(instance, timetableBridgeProvider.get());
  }

  /**
   * Being static, this setter lets a caller that already holds a repository assign it without
   * going through a provider.
   */
  public static void injectSerializerRepository(SpecificClassNotificationWorker instance,
      SerializerRepository serializerRepository) {
    instance.serializerRepository = serializerRepository;
  }

  public static void injectTimetableBridge(SpecificClassNotificationWorker instance,
      TimetableBridge timetableBridge) {
    instance.timetableBridge = timetableBridge;
  }
}
