/*
 * Supplies an LmsModulesFragment with its BaseViewModelFactory. injectMembers gets a factory from
 * the stored Provider and forwards it to the static injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field, so that field must not be private and is unset until this
 * runs.
 */
package com.ixbefen.pf.ui.lms.details.modules;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LmsModulesFragment_MembersInjector implements MembersInjector<LmsModulesFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LmsModulesFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LmsModulesFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LmsModulesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LmsModulesFragment instance) {
    // The provider is consulted afresh on each call, so repeated injection may swap in a different
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LmsModulesFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
