/*
 * Fills the viewModelFactory field of an existing MigrationFragment: injectMembers draws one
 * BaseViewModelFactory from its provider and delegates to the static injectViewModelFactory, which
 * can also be called on its own with a ready factory.
 */
package com.ixbefen.migration.ui.fragments;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrationFragment_MembersInjector implements MembersInjector<MigrationFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MigrationFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MigrationFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MigrationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MigrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MigrationFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Overwrites the field on every call, so injecting twice leaves the second factory in place.
    instance.viewModelFactory = viewModelFactory;
  }
}
