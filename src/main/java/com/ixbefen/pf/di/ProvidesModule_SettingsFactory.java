/*
 * Supplies SharedPreferences to Dagger by calling the module's settings method, and throws a
 * NullPointerException instead of returning null.
 */
package com.ixbefen.pf.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesModule_SettingsFactory implements Factory<SharedPreferences> {
  private final ProvidesModule module;

  public ProvidesModule_SettingsFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Calls the module anew on each get(), so repeated lookups go back to the module each time.
    return settings(module);
  }

  public static ProvidesModule_SettingsFactory create(ProvidesModule module) {
    return new ProvidesModule_SettingsFactory(module);
  }

  public static SharedPreferences settings(ProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.settings());
  }
}
