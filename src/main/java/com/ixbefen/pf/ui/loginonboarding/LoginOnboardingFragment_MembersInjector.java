/*
 * Fills LoginOnboardingFragment's viewModelFactory field with a BaseViewModelFactory taken from a
 * Dagger Provider. injectMembers reads the provider each time it is called and passes the value to
 * the static injectViewModelFactory, which does the field write and can also be called directly
 * with a factory already in hand.
 */
package com.ixbefen.pf.ui.loginonboarding;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOnboardingFragment_MembersInjector implements MembersInjector<LoginOnboardingFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LoginOnboardingFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginOnboardingFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LoginOnboardingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginOnboardingFragment instance) {
    // The provider is read at injection time, so whether repeated injections share one factory
    // depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginOnboardingFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
