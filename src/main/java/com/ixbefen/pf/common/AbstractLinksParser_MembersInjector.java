/*
 * Sets the togglesUseCase field of an existing AbstractLinksParser. injectMembers calls the
 * provider's get on each call and passes the result to the static injectTogglesUseCase. Other code
 * can also call injectTogglesUseCase directly with a value of its own. The field is assigned
 * directly, so it must be reachable from this package.
 */
package com.ixbefen.pf.common;

import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractLinksParser_MembersInjector implements MembersInjector<AbstractLinksParser> {
  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public AbstractLinksParser_MembersInjector(Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<AbstractLinksParser> create(Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new AbstractLinksParser_MembersInjector(togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractLinksParser instance) {
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  public static void injectTogglesUseCase(AbstractLinksParser instance, TogglesUseCase togglesUseCase) {
    instance.togglesUseCase = togglesUseCase;
  }
}
