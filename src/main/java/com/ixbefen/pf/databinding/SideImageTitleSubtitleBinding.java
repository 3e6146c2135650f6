/*
 * Binds a layout whose LinearLayout root holds an image and two text views, keeping typed
 * references to each. Both inflate overloads hand the new root to bind. bind checks image_view,
 * subtitle and title in that order, constructs the binding only when all three are found, and
 * otherwise throws with the first missing id's full resource name.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.pf.R;

public final class SideImageTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private SideImageTitleSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideImageTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root keeps
    // no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideImageTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only on request. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.side_image_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideImageTitleSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If image_view is missing, the break happens on the first check with id at R.id.image_view,
    // and subtitle and title are never looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SideImageTitleSubtitleBinding((LinearLayout) rootView, imageView, subtitle, title);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
