/*
 * Gives an existing LibraryNewsFragment its BaseViewModelFactory: injectMembers fetches one from
 * the stored provider and passes it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field.
 */
package com.ixbefen.pf.ui.library.news;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryNewsFragment_MembersInjector implements MembersInjector<LibraryNewsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LibraryNewsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LibraryNewsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LibraryNewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LibraryNewsFragment instance) {
    // Every call asks the provider anew, so a second injection replaces the factory from the
    // first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LibraryNewsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
