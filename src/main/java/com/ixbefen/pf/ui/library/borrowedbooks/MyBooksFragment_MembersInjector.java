/*
 * Gives an existing MyBooksFragment its BaseViewModelFactory: injectMembers fetches one from the
 * stored provider and injectViewModelFactory assigns it to the fragment's viewModelFactory field.
 */
package com.ixbefen.pf.ui.library.borrowedbooks;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBooksFragment_MembersInjector implements MembersInjector<MyBooksFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MyBooksFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBooksFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MyBooksFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyBooksFragment instance) {
    // The provider is asked once per call, and a second injection overwrites the factory set by
    // the first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyBooksFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
