/*
 * Sets the viewModelFactory field of a WebViewFragment. The stored BaseViewModelFactory provider
 * is queried once per injectMembers call, and the result is assigned by the static
 * injectViewModelFactory, which can also be called directly with a ready factory.
 */
package com.ixbefen.pf.ui.webview;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public WebViewFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Plain field write with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
