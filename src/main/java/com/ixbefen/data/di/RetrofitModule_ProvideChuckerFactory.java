/*
 * Supplies a ChuckerInterceptor for injection by calling the stored RetrofitModule's
 * provideChucker, which takes no inputs; create() and the constructor only keep the module, and
 * get() and the static provideChucker share one path.
 */
package com.ixbefen.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetrofitModule_ProvideChuckerFactory implements Factory<ChuckerInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideChuckerFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChucker(module);
  }

  public static RetrofitModule_ProvideChuckerFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideChuckerFactory(module);
  }

  public static ChuckerInterceptor provideChucker(RetrofitModule instance) {
    // A null from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChucker());
  }
}
