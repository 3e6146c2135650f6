/*
 * Gives an existing LibraryMapFragment its BaseViewModelFactory: injectMembers takes one from the
 * stored provider and passes it to injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field.
 */
package com.ixbefen.pf.ui.library.map;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryMapFragment_MembersInjector implements MembersInjector<LibraryMapFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LibraryMapFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LibraryMapFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LibraryMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LibraryMapFragment instance) {
    // The fragment must already exist; each call asks the provider again and replaces any factory
    // set before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LibraryMapFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
