/*
 * Builds PhotoViewerViewModel, which takes no constructor arguments, and shares one stateless
 * factory through a holder class.
 */
package com.ixbefen.pf.ui.photoviewer;

import dagger.internal.Factory;

public final class PhotoViewerViewModel_Factory implements Factory<PhotoViewerViewModel> {
  @Override
  public PhotoViewerViewModel get() {
    return newInstance();
  }

  public static PhotoViewerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoViewerViewModel newInstance() {
    return new PhotoViewerViewModel();
  }

  /**
   * The holder class is initialized the first time create() reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    private static final PhotoViewerViewModel_Factory INSTANCE = new PhotoViewerViewModel_Factory();
  }
}
