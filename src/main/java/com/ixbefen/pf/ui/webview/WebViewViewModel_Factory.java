/*
 * WebViewViewModel needs no dependencies, so create returns one shared factory held in a lazily
 * loaded nested class, while get still builds a new view model on every call.
 */
package com.ixbefen.pf.ui.webview;

import dagger.internal.Factory;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    return newInstance();
  }

  public static WebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }

  private static final class InstanceHolder {
    private static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();
  }
}
