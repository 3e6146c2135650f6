/*
 * Gives a VacanciesFragment its view-model factory: injectMembers takes a BaseViewModelFactory
 * from the held provider and passes it to the static setter, which writes the fragment's field.
 */
package com.ixbefen.pf.ui.career.list;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacanciesFragment_MembersInjector implements MembersInjector<VacanciesFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public VacanciesFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VacanciesFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new VacanciesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VacanciesFragment instance) {
    // The factory is resolved at injection time, once per fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VacanciesFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Overwrites any earlier value without a null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
