/*
 * Injects a BaseViewModelFactory into MyProjectsFragment's viewModelFactory field. create builds
 * the injector around a provider; injectMembers pulls one factory per call and passes it to
 * injectViewModelFactory, which assigns it.
 */
package com.ixbefen.pf.ui.profile.projectslist;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProjectsFragment_MembersInjector implements MembersInjector<MyProjectsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public MyProjectsFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyProjectsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new MyProjectsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyProjectsFragment instance) {
    // The provider is read on each injection, so the stored factory reflects the provider's
    // current binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyProjectsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The field is written directly, so it must not be private, and null is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
