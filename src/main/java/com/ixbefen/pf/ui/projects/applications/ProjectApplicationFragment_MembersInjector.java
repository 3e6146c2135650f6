/*
 * Assigns a BaseViewModelFactory to the viewModelFactory field of a ProjectApplicationFragment
 * that already exists, through Dagger's MembersInjector interface. The constructor or create keeps
 * the provider, and every injectMembers call takes one value from it and passes it to
 * injectViewModelFactory, which does the write.
 */
package com.ixbefen.pf.ui.projects.applications;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectApplicationFragment_MembersInjector implements MembersInjector<ProjectApplicationFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ProjectApplicationFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProjectApplicationFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ProjectApplicationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectApplicationFragment instance) {
    // If the provider throws, the exception escapes before the field is touched, leaving it as it
    // was.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProjectApplicationFragment instance,
      BaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
