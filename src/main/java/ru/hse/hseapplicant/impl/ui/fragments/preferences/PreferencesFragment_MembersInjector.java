/*
 * Dagger members injector for PreferencesFragment. On every call, injectMembers takes one
 * BaseViewModelFactory from the provider and hands it to the static injectViewModelFactory, which
 * writes it into the fragment.
 */
package ru.hse.hseapplicant.impl.ui.fragments.preferences;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of PreferencesFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public PreferencesFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new PreferencesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation carries the field's qualified name as a string, so moving PreferencesFragment
   * to another package or renaming the class has to be reflected here.
   */
  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.preferences.PreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(PreferencesFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
