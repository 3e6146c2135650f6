/*
 * Supplies the Context binding: get() takes the Application from its provider and passes it
 * through AppModule.provideContext, which hands back that same object.
 */
package com.ixbefen.core.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  /**
   * A null from provideContext throws here instead of reaching an injected field; being static,
   * this serves callers that already hold an Application.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideContext(application));
  }
}
