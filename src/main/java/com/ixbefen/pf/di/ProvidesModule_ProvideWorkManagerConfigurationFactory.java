/*
 * Supplies the WorkManager Configuration to Dagger. It fetches a WorkersFactory from its provider
 * and passes it to the module's provideWorkManagerConfiguration method. The static method lets a
 * caller that already holds a WorkersFactory build the configuration directly.
 */
package com.ixbefen.pf.di;

import androidx.work.Configuration;

import com.ixbefen.pf.service.WorkersFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final ProvidesModule module;

  private final Provider<WorkersFactory> workersFactoryProvider;

  public ProvidesModule_ProvideWorkManagerConfigurationFactory(ProvidesModule module,
      Provider<WorkersFactory> workersFactoryProvider) {
    this.module = module;
    this.workersFactoryProvider = workersFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The WorkersFactory is fetched from the provider on every get(); as WorkersFactory_Factory
    // shows, that can mean a new WorkersFactory each time unless the component scopes it.
    return provideWorkManagerConfiguration(module, workersFactoryProvider.get());
  }

  public static ProvidesModule_ProvideWorkManagerConfigurationFactory create(
      ProvidesModule module, Provider<WorkersFactory> workersFactoryProvider) {
    return new ProvidesModule_ProvideWorkManagerConfigurationFactory(module, workersFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(ProvidesModule instance,
      WorkersFactory workersFactory) {
    // A null configuration from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(workersFactory));
  }
}
