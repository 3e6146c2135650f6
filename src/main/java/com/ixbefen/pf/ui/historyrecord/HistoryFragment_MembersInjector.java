/*
 * Fills the viewModelFactory field of an existing HistoryFragment: injectMembers takes a
 * BaseViewModelFactory from the stored provider and passes it to injectViewModelFactory, which
 * assigns the field directly. The fragment must already be constructed, and each injectMembers
 * call overwrites the field.
 */
package com.ixbefen.pf.ui.historyrecord;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new HistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set the field without going through a provider.
   */
  public static void injectViewModelFactory(HistoryFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
