/*
 * Binds the secondary button layout. Its root FrameLayout is itself exposed as btnContainer,
 * alongside one HseButton child found by id. Inflating passes the tree to bind, which throws if
 * the button is missing.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.pf.R;

public final class SecondaryButtonHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root. bind casts rootView instead of searching for this view, so no id
   * lookup is made for it.
   */
  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final HseButton button;

  private SecondaryButtonHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull HseButton button) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryButtonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryButtonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_button_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryButtonHolderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException here if the root is not a FrameLayout, before the button is
    // searched for.
    FrameLayout btnContainer = (FrameLayout) rootView;

    int id = R.id.button;
    // With only one required child, no labelled block is needed, and a miss throws at once.
    HseButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are the same view, rootView.
    return new SecondaryButtonHolderBinding((FrameLayout) rootView, btnContainer, button);
  }
}
