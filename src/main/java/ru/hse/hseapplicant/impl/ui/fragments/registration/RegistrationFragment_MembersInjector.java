/*
 * Fills the viewModelFactory and togglesUseCase fields of RegistrationFragment. injectMembers asks
 * each provider for a value and passes it to a static setter that assigns the field directly. The
 * static setters also work alone when the caller already holds the values.
 */
package ru.hse.hseapplicant.impl.ui.fragments.registration;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Source of the factory; one value is taken from it on each injectMembers call.
   */
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public RegistrationFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new RegistrationFragment_MembersInjector(viewModelFactoryProvider, togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The factory field is written first, then the toggles field; each provider is queried at call
    // time, so repeated injection may assign new objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  /**
   * Names the RegistrationFragment field this method assigns.
   */
  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment.viewModelFactory")
  public static void injectViewModelFactory(RegistrationFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationFragment.togglesUseCase")
  public static void injectTogglesUseCase(RegistrationFragment instance,
      TogglesUseCase togglesUseCase) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.togglesUseCase = togglesUseCase;
  }
}
