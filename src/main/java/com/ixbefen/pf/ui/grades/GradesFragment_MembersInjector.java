/*
 * Writes the viewModelFactory field of a GradesFragment using a stored Provider on every
 * injectMembers call. injectViewModelFactory is the static setter behind it, usable directly when
 * a factory is already available.
 */
package com.ixbefen.pf.ui.grades;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradesFragment_MembersInjector
    implements MembersInjector<GradesFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public GradesFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GradesFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new GradesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GradesFragment instance) {
    // No caching: each injection performs its own Provider lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GradesFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
