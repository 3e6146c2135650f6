/*
 * Binds the user CV layout, a LinearLayout with two text views, and keeps typed references to
 * both. The inflate overloads build the tree and pass it to bind. bind checks text and then title,
 * constructs the binding only when both exist, and otherwise throws with the first missing id's
 * full resource name.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.pf.R;

public final class UserCvHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so fields are set only from views bind has found.
   */
  private UserCvHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCvHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCvHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating; a true flag with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.user_cv_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCvHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If text is missing, id stays at R.id.text and title is not checked; if text is found and
    // title is not, id ends at R.id.title.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserCvHolderBinding((LinearLayout) rootView, text, title);
    }
    // getResourceName expands the leftover id into the package:type/entry form shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
