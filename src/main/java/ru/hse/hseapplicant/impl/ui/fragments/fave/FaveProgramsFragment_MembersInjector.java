/*
 * Members injector for FaveProgramsFragment: injectMembers pulls one BaseViewModelFactory from the
 * stored provider and passes it to injectViewModelFactory, which writes it into the fragment's
 * viewModelFactory field.
 */
package ru.hse.hseapplicant.impl.ui.fragments.fave;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of FaveProgramsFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class FaveProgramsFragment_MembersInjector implements MembersInjector<FaveProgramsFragment> {
  /**
   * Held as a provider, so nothing is fetched until a fragment is injected.
   */
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public FaveProgramsFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaveProgramsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new FaveProgramsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaveProgramsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.fave.FaveProgramsFragment.viewModelFactory")
  public static void injectViewModelFactory(FaveProgramsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Replaces any factory the fragment already holds.
    instance.viewModelFactory = viewModelFactory;
  }
}
