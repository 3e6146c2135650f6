/*
 * Holds typed references to the views of favorite_user_holder: an avatar image, an initials text
 * and a name text. inflate inflates the layout and passes its root to bind, and bind can also be
 * called on an existing view. bind checks every child first, so each public field is non-null once
 * an instance exists.
 */
package com.ixbefen.search.databinding;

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

import com.ixbefen.search.R;

public final class FavoriteUserHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  private FavoriteUserHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView initials, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.initials = initials;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteUserHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteUserHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params. The root is added
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_user_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteUserHolderBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id. The later lookups
    // are then skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new FavoriteUserHolderBinding((LinearLayout) rootView, avatar, initials, name);
    }
    // Turns the remembered id into its resource name and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
