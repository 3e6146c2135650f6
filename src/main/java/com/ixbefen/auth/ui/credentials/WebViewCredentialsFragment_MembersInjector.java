/*
 * Sets WebViewCredentialsFragment.viewModelFactory for Dagger. injectMembers takes a factory from
 * the provider on each call and assigns it through the static injectViewModelFactory. That method
 * writes the field directly and can also be called with a factory already in hand.
 */
package com.ixbefen.auth.ui.credentials;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewCredentialsFragment_MembersInjector implements MembersInjector<WebViewCredentialsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public WebViewCredentialsFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewCredentialsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new WebViewCredentialsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewCredentialsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebViewCredentialsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // Writes the lateinit field that onCreate later reads.
    instance.viewModelFactory = viewModelFactory;
  }
}
