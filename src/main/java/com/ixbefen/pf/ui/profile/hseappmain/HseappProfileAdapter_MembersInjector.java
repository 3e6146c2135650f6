/*
 * Sets HseappProfileAdapter's togglesUseCase field from a provider. injectMembers obtains one
 * TogglesUseCase per call and passes it to injectTogglesUseCase, which writes the field directly.
 */
package com.ixbefen.pf.ui.profile.hseappmain;

import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HseappProfileAdapter_MembersInjector implements MembersInjector<HseappProfileAdapter> {
  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public HseappProfileAdapter_MembersInjector(
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<HseappProfileAdapter> create(
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new HseappProfileAdapter_MembersInjector(togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(HseappProfileAdapter instance) {
    // The provider is asked on every call, so repeated injection can replace the earlier value.
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  public static void injectTogglesUseCase(HseappProfileAdapter instance,
      TogglesUseCase togglesUseCase) {
    // The field is assigned without checks, so a null argument leaves the adapter holding null;
    // the field must be reachable from this package.
    instance.togglesUseCase = togglesUseCase;
  }
}
