/*
 * Supplies an EntityTransformerFactory to Dagger by calling the module's listTransformerFactory
 * method, which takes no arguments. The static method lets the component or a caller obtain the
 * value from a module directly.
 */
package com.ixbefen.pf.di;

import com.ixbefen.common.interfaces.EntityTransformerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesModule_ListTransformerFactoryFactory implements Factory<EntityTransformerFactory> {
  private final ProvidesModule module;

  public ProvidesModule_ListTransformerFactoryFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public EntityTransformerFactory get() {
    // Delegates on every call, so any caching is up to the module or the component.
    return listTransformerFactory(module);
  }

  public static ProvidesModule_ListTransformerFactoryFactory create(ProvidesModule module) {
    return new ProvidesModule_ListTransformerFactoryFactory(module);
  }

  public static EntityTransformerFactory listTransformerFactory(ProvidesModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.listTransformerFactory());
  }
}
