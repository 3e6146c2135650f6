/*
 * Dagger factory for WebViewCredentialsViewModel. It keeps providers for the two request
 * interfaces rather than the interfaces themselves. newInstance calls the constructor directly
 * with values already in hand.
 */
package com.ixbefen.auth.ui.credentials;

import com.ixbefen.auth.requests.ApiRequests;
import com.ixbefen.auth.requests.AuthRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebViewCredentialsViewModel_Factory implements Factory<WebViewCredentialsViewModel> {
  private final Provider<ApiRequests> apiRequestsProvider;

  private final Provider<AuthRequests> authRequestsProvider;

  public WebViewCredentialsViewModel_Factory(Provider<ApiRequests> apiRequestsProvider,
      Provider<AuthRequests> authRequestsProvider) {
    this.apiRequestsProvider = apiRequestsProvider;
    this.authRequestsProvider = authRequestsProvider;
  }

  @Override
  public WebViewCredentialsViewModel get() {
    // Pulls both request interfaces from their providers on each call and returns a new view
    // model.
    return newInstance(apiRequestsProvider.get(), authRequestsProvider.get());
  }

  public static WebViewCredentialsViewModel_Factory create(
      Provider<ApiRequests> apiRequestsProvider, Provider<AuthRequests> authRequestsProvider) {
    return new WebViewCredentialsViewModel_Factory(apiRequestsProvider, authRequestsProvider);
  }

  public static WebViewCredentialsViewModel newInstance(ApiRequests apiRequests,
      AuthRequests authRequests) {
    return new WebViewCredentialsViewModel(apiRequests, authRequests);
  }
}
