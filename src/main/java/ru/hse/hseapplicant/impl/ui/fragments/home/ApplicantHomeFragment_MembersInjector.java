/*
 * Members injector for ApplicantHomeFragment: it keeps a BaseViewModelFactory provider, and each
 * injectMembers call stores one factory from it in the fragment's viewModelFactory field via the
 * static injectViewModelFactory.
 */
package ru.hse.hseapplicant.impl.ui.fragments.home;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of ApplicantHomeFragment directly, so the field must stay visible from this
 * package and keep its name.
 */
public final class ApplicantHomeFragment_MembersInjector implements MembersInjector<ApplicantHomeFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ApplicantHomeFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApplicantHomeFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    // Equivalent to the constructor, exposed as a MembersInjector.
    return new ApplicantHomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApplicantHomeFragment instance) {
    // A factory is requested per injection; sharing one across fragments is up to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.hse.hseapplicant.impl.ui.fragments.home.ApplicantHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicantHomeFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
