/*
 * Fills the viewModelFactory field of a LogcatFragment from a Provider each time injectMembers
 * runs. The static injectViewModelFactory does the single field write, so a caller that already
 * holds a BaseViewModelFactory can use it without the Provider.
 */
package com.ixbefen.pf.ui.debug;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogcatFragment_MembersInjector
    implements MembersInjector<LogcatFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LogcatFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LogcatFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LogcatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LogcatFragment instance) {
    // Calls get() afresh on every injection, so the Provider's own scoping decides whether several
    // fragments end up sharing one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LogcatFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
