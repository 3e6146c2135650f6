/*
 * Injects a BaseViewModelFactory into NotificationsFragment's viewModelFactory field, reading it
 * from a Dagger Provider when injectMembers runs. The static injectViewModelFactory does the field
 * write and can be called on its own with a factory already in hand.
 */
package com.ixbefen.pf.ui.notifications;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public NotificationsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The provider is read here rather than when the injector is built, so the factory is fetched
    // once per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
