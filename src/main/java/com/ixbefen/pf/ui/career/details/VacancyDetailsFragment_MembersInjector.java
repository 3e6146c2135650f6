/*
 * Gives a VacancyDetailsFragment its view-model factory: injectMembers fetches a
 * BaseViewModelFactory from the held provider and passes it to the static setter, which writes the
 * fragment's field.
 */
package com.ixbefen.pf.ui.career.details;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyDetailsFragment_MembersInjector implements MembersInjector<VacancyDetailsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public VacancyDetailsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VacancyDetailsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new VacancyDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VacancyDetailsFragment instance) {
    // The provider is consulted at injection time, once per fragment passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VacancyDetailsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Direct assignment that replaces any previous factory; null is not rejected.
    instance.viewModelFactory = viewModelFactory;
  }
}
