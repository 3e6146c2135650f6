/*
 * Connects the done_step layout to typed fields for its icon and next button. inflate creates the
 * view tree and hands it to bind, which looks up both views by ID and returns a binding that holds
 * them with the FrameLayout root.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

public final class DoneStepBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  public final HseButton nextButton;

  private DoneStepBinding(FrameLayout rootView, ImageView icon, HseButton nextButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.nextButton = nextButton;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static DoneStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DoneStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachedToParent) {
    // The inflater is told never to attach, and the addView below attaches instead, so
    // attachedToParent set to true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.done_step, parent, false);
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoneStepBinding bind(View rootView) {
    int id;
    // Each lookup that returns null records its ID and breaks out of this block. That skips the
    // constructor and lands on the throw, which reports only the first missing view.
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      HseButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      return new DoneStepBinding((FrameLayout) rootView, icon, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
