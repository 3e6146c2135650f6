/*
 * Fills the viewModelFactory field of an existing ProjectsPagerFragment with a
 * BaseViewModelFactory from a Provider, following Dagger's MembersInjector interface. Every
 * injectMembers call takes one value from the provider and passes it to injectViewModelFactory,
 * which performs the write.
 */
package com.ixbefen.pf.ui.projects.list;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectsPagerFragment_MembersInjector implements MembersInjector<ProjectsPagerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ProjectsPagerFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProjectsPagerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ProjectsPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectsPagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; repeated calls
   * replace the earlier factory.
   */
  public static void injectViewModelFactory(ProjectsPagerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
