/*
 * Fills the two @Inject fields of a BaseActivity from Dagger providers: injectMembers asks each
 * provider for a value and assigns it through the static setters, the view model factory before
 * the keyboard interceptor.
 */
package com.ixbefen.core.ui;

import com.ixbefen.core.common.BaseViewModelFactory;
import com.ixbefen.core.utils.KeyboardInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<KeyboardInterceptor> keyboardInterceptorProvider;

  public BaseActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<KeyboardInterceptor> keyboardInterceptorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardInterceptorProvider = keyboardInterceptorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<KeyboardInterceptor> keyboardInterceptorProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, keyboardInterceptorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the providers again, so an unscoped binding can give each injected activity
    // its own instance, while the singleton KeyboardInterceptor binding from CoreModule hands out
    // a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboardInterceptor(instance, keyboardInterceptorProvider.get());
  }

  /**
   * Assigns the field directly, which works because the lateinit property is exposed as a public
   * field.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKeyboardInterceptor(BaseActivity instance,
      KeyboardInterceptor keyboardInterceptor) {
    instance.keyboardInterceptor = keyboardInterceptor;
  }
}
