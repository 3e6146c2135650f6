/*
 * Sets ProgramsFragment's viewModelFactory from a Provider, asking the Provider for a value on
 * every injectMembers call. The static injectViewModelFactory does the assignment itself and can
 * be called directly with a factory already in hand. create wraps a Provider in a new injector.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programs;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of ProgramsFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class ProgramsFragment_MembersInjector implements MembersInjector<ProgramsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ProgramsFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgramsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ProgramsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgramsFragment instance) {
    // get() is called once per injection, so fragments share one factory only if the Provider
    // returns the same instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.programs.ProgramsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProgramsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
