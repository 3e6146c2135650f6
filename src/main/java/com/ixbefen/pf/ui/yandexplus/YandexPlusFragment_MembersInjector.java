/*
 * Injects a BaseViewModelFactory into the viewModelFactory field of a YandexPlusFragment, fetching
 * it from the stored provider on each injectMembers call.
 */
package com.ixbefen.pf.ui.yandexplus;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexPlusFragment_MembersInjector implements MembersInjector<YandexPlusFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public YandexPlusFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YandexPlusFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new YandexPlusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YandexPlusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YandexPlusFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Direct assignment requires the field to be non-private and visible in this package. The
    // value is not checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
