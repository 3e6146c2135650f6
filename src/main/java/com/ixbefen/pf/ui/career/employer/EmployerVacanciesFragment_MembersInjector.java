/*
 * Gives an EmployerVacanciesFragment its view-model factory: injectMembers obtains a
 * BaseViewModelFactory from the stored provider and hands it to the static setter, which assigns
 * the fragment's field.
 */
package com.ixbefen.pf.ui.career.employer;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployerVacanciesFragment_MembersInjector implements MembersInjector<EmployerVacanciesFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public EmployerVacanciesFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmployerVacanciesFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new EmployerVacanciesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmployerVacanciesFragment instance) {
    // The provider is asked at injection time, once per fragment, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmployerVacanciesFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Replaces whatever factory the fragment held; a null value is written unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
