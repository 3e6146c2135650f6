/*
 * Gives a VacanciesPagerFragment its view-model factory: injectMembers asks the stored provider
 * for a BaseViewModelFactory and passes it to the static setter, which assigns the fragment's
 * field.
 */
package com.ixbefen.pf.ui.career.list;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacanciesPagerFragment_MembersInjector implements MembersInjector<VacanciesPagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public VacanciesPagerFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VacanciesPagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new VacanciesPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VacanciesPagerFragment instance) {
    // Each injection calls get() again, so whether the pager shares a factory with other fragments
    // depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VacanciesPagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Plain field assignment; a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
