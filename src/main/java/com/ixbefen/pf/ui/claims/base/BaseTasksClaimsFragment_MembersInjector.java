/*
 * Fills the viewModelFactory field of an existing BaseTasksClaimsFragment instead of constructing
 * the fragment. injectMembers resolves the BaseViewModelFactory provider and assigns the result
 * through injectViewModelFactory.
 */
package com.ixbefen.pf.ui.claims.base;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTasksClaimsFragment_MembersInjector implements MembersInjector<BaseTasksClaimsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public BaseTasksClaimsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseTasksClaimsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new BaseTasksClaimsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseTasksClaimsFragment instance) {
    // Must run before the fragment reads viewModelFactory, because the field keeps its previous
    // value until this assignment. Each call resolves the provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseTasksClaimsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
