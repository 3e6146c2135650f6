/*
 * Fills the viewModelFactory field of an existing ProjectsFragment with a BaseViewModelFactory
 * from a Provider, via Dagger's MembersInjector interface. injectMembers calls the provider once
 * per call and passes the result to injectViewModelFactory for the assignment.
 */
package com.ixbefen.pf.ui.projects.list;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectsFragment_MembersInjector implements MembersInjector<ProjectsFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ProjectsFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProjectsFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ProjectsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set with a factory obtained elsewhere; null is stored as given.
   */
  public static void injectViewModelFactory(ProjectsFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
