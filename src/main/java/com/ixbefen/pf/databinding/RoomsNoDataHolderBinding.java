/*
 * Binds the rooms no-data layout, a ConstraintLayout with one image and two text views, and keeps
 * typed references to those three children. The inflate overloads create the tree and pass it to
 * bind. bind checks mascot_img, subtitle and title in that order and builds the instance only when
 * all three exist; otherwise it throws with the first missing id's name.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.pf.R;

public final class RoomsNoDataHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mascotImg;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; only bind calls it, after each child has been found.
   */
  private RoomsNoDataHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mascotImg, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.mascotImg = mascotImg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomsNoDataHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's container-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomsNoDataHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.rooms_no_data_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomsNoDataHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If mascot_img is present but subtitle is absent, id is left at R.id.subtitle, title is never
    // checked, and the message names subtitle.
    missingId: {
      id = R.id.mascot_img;
      ImageView mascotImg = ViewBindings.findChildViewById(rootView, id);
      if (mascotImg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RoomsNoDataHolderBinding((ConstraintLayout) rootView, mascotImg, subtitle, title);
    }
    // id still holds the failing lookup's value; getResourceName expands it to the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
