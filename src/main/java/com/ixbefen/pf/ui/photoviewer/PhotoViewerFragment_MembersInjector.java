/*
 * Assigns a BaseViewModelFactory to PhotoViewerFragment's viewModelFactory field, taking it from a
 * Dagger Provider. injectMembers reads the provider once per call and forwards the value to the
 * static injectViewModelFactory, which performs the direct field write.
 */
package com.ixbefen.pf.ui.photoviewer;

import com.ixbefen.core.common.BaseViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewerFragment_MembersInjector implements MembersInjector<PhotoViewerFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public PhotoViewerFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotoViewerFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new PhotoViewerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotoViewerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhotoViewerFragment instance,
      BaseViewModelFactory viewModelFactory) {
    // A null argument is stored as it is, since no check is made here.
    instance.viewModelFactory = viewModelFactory;
  }
}
