/*
 * Dagger members injector for LoginFragment. On each call, injectMembers asks the
 * BaseViewModelFactory provider for one value. It passes that value to the static
 * injectViewModelFactory, which assigns it to the fragment.
 */
package ru.hse.hseapplicant.impl.ui.fragments.login;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of LoginFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation holds the field's qualified name as plain text, so moving LoginFragment to
   * another package or renaming the class also means editing this string.
   */
  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
