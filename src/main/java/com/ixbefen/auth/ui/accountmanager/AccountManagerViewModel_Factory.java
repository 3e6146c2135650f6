/*
 * Dagger factory for AccountManagerViewModel. It keeps providers rather than values, so each get()
 * pulls a Context, ApiRequests and AuthRequests from them and builds a new view model. newInstance
 * calls the constructor directly with values already in hand.
 */
package com.ixbefen.auth.ui.accountmanager;

import android.content.Context;

import com.ixbefen.auth.requests.ApiRequests;
import com.ixbefen.auth.requests.AuthRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AccountManagerViewModel_Factory implements Factory<AccountManagerViewModel> {
  // The Context the view model uses to reach AccountManager and the account type string.
  private final Provider<Context> contextProvider;

  private final Provider<ApiRequests> apiRequestsProvider;

  private final Provider<AuthRequests> authRequestsProvider;

  public AccountManagerViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiRequests> apiRequestsProvider, Provider<AuthRequests> authRequestsProvider) {
    this.contextProvider = contextProvider;
    this.apiRequestsProvider = apiRequestsProvider;
    this.authRequestsProvider = authRequestsProvider;
  }

  // Each call returns a new view model.
  @Override
  public AccountManagerViewModel get() {
    return newInstance(contextProvider.get(), apiRequestsProvider.get(), authRequestsProvider.get());
  }

  public static AccountManagerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiRequests> apiRequestsProvider, Provider<AuthRequests> authRequestsProvider) {
    return new AccountManagerViewModel_Factory(contextProvider, apiRequestsProvider, authRequestsProvider);
  }

  public static AccountManagerViewModel newInstance(Context context, ApiRequests apiRequests,
      AuthRequests authRequests) {
    return new AccountManagerViewModel(context, apiRequests, authRequests);
  }
}
