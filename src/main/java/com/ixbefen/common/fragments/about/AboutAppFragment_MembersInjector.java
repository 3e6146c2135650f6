/*
 * Dagger MembersInjector that fills AboutAppFragment's viewModelFactory field. injectMembers takes
 * a value from the provider on each call. The static injectViewModelFactory assigns a given
 * factory directly.
 */
package com.ixbefen.common.fragments.about;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppFragment_MembersInjector implements MembersInjector<AboutAppFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public AboutAppFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutAppFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new AboutAppFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AboutAppFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
