/*
 * Sets the togglesUseCase field of an existing NavigationRouter. injectMembers calls the
 * provider's get each time and hands the result to the static injectTogglesUseCase, which can also
 * be called directly. The field is assigned directly, so it must be reachable from this package.
 */
package com.ixbefen.pf.common;

import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationRouter_MembersInjector implements MembersInjector<NavigationRouter> {
  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public NavigationRouter_MembersInjector(Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<NavigationRouter> create(Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new NavigationRouter_MembersInjector(togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(NavigationRouter instance) {
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  public static void injectTogglesUseCase(NavigationRouter instance, TogglesUseCase togglesUseCase) {
    instance.togglesUseCase = togglesUseCase;
  }
}
