/*
 * Gives a RatingFragment its viewModelFactory through Dagger's MembersInjector contract. The
 * Provider kept by the constructor or create is read once per injectMembers call, and the static
 * setter writes that value straight onto the fragment.
 */
package com.ixbefen.pf.ui.rating;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public RatingFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new RatingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RatingFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // The field is set with no null check, and a second injection replaces whatever value the
    // fragment already held.
    instance.viewModelFactory = viewModelFactory;
  }
}
