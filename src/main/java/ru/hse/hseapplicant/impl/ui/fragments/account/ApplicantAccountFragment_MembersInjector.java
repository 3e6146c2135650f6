/*
 * Sets the two injected fields of ApplicantAccountFragment: the view-model factory and the toggles
 * use case. injectMembers reads one value from each provider and passes it to the matching static
 * setter, which writes the field directly. The static setters can also be called on their own with
 * values that are already at hand.
 */
package ru.hse.hseapplicant.impl.ui.fragments.account;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ApplicantAccountFragment_MembersInjector implements MembersInjector<ApplicantAccountFragment> {
  /**
   * Supplies the factory; its get is called once for each injectMembers call.
   */
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  public ApplicantAccountFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  public static MembersInjector<ApplicantAccountFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    return new ApplicantAccountFragment_MembersInjector(viewModelFactoryProvider, togglesUseCaseProvider);
  }

  @Override
  public void injectMembers(ApplicantAccountFragment instance) {
    // The factory is set before the toggles use case. Both values are read from the providers at
    // this moment, so each call receives whatever each provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTogglesUseCase(instance, togglesUseCaseProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes.
   */
  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicantAccountFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Direct field write, so the field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.account.ApplicantAccountFragment.togglesUseCase")
  public static void injectTogglesUseCase(ApplicantAccountFragment instance,
      TogglesUseCase togglesUseCase) {
    instance.togglesUseCase = togglesUseCase;
  }
}
