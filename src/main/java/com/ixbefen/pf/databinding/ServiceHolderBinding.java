/*
 * Binds the service item layout, a LinearLayout holding two text views and an image, and keeps
 * typed references to all three. The inflate overloads build the tree and delegate to bind. bind
 * checks description, name and serviceImg in that order and constructs the binding only when every
 * one is present; otherwise it throws with the resource name of the first missing id.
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

public final class ServiceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView serviceImg;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ServiceHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView name, @NonNull ImageView serviceImg) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.serviceImg = serviceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so container-specific layout attributes on the root are dropped and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching waits on the flag, and with the flag set a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.service_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If description and name are present but serviceImg is not, id holds R.id.serviceImg at the
    // break, and only that view is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.serviceImg;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ServiceHolderBinding((LinearLayout) rootView, description, name, serviceImg);
    }
    // The message carries the package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
