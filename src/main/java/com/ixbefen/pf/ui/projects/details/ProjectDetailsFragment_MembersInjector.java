/*
 * Sets the viewModelFactory field of an existing ProjectDetailsFragment to a BaseViewModelFactory
 * drawn from a Provider, following Dagger's MembersInjector interface. injectMembers fetches one
 * value per call and delegates the write to the static injectViewModelFactory.
 */
package com.ixbefen.pf.ui.projects.details;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailsFragment_MembersInjector implements MembersInjector<ProjectDetailsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ProjectDetailsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProjectDetailsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ProjectDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider; a null
   * argument is stored unchanged.
   */
  public static void injectViewModelFactory(ProjectDetailsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
