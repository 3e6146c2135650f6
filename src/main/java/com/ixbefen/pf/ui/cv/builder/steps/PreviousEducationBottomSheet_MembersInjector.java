/*
 * Puts an AddEducationViewModel straight into a PreviousEducationBottomSheet, where the fragments
 * in this package receive a view model factory instead. The view model comes from a provider that
 * is read once per injectMembers call and is set through the static setter.
 */
package com.ixbefen.pf.ui.cv.builder.steps;

import com.ixbefen.pf.ui.cv.builder.AddEducationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousEducationBottomSheet_MembersInjector implements MembersInjector<PreviousEducationBottomSheet> {
  private final Provider<AddEducationViewModel> viewModelProvider;

  public PreviousEducationBottomSheet_MembersInjector(
      Provider<AddEducationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PreviousEducationBottomSheet> create(
      Provider<AddEducationViewModel> viewModelProvider) {
    return new PreviousEducationBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PreviousEducationBottomSheet instance) {
    // Whether the sheet shares its view model with other screens depends on how the provider was
    // bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PreviousEducationBottomSheet instance,
      AddEducationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
