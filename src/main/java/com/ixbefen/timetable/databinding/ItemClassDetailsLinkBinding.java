/*
 * Binds the item_class_details_link layout: a ConstraintLayout root with an ImageView and a
 * TextView inside. The three-argument inflate with attachToParent false passes a parent for layout
 * parameters without adding the view to it. bind then looks up image and linkText and throws,
 * naming the ID, if either is absent.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class ItemClassDetailsLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView linkText;

  private ItemClassDetailsLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView linkText) {
    this.rootView = rootView;
    this.image = image;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDetailsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDetailsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, the root is added with addView, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_class_details_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDetailsLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // Only reached when both children exist. The root must be a ConstraintLayout for the cast.
      return new ItemClassDetailsLinkBinding((ConstraintLayout) rootView, image, linkText);
    }
    // id holds R.id.image if the first lookup failed, otherwise R.id.linkText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
