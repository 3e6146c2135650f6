/*
 * Gives an existing BookFragment its BaseViewModelFactory: injectMembers takes one from the stored
 * provider and injectViewModelFactory writes it straight into the fragment's viewModelFactory
 * field.
 */
package com.ixbefen.pf.ui.library.book;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public BookFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new BookFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice
    // replaces the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
