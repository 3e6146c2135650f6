/*
 * Binds the action_item_holder layout: inflate builds the view tree and passes it to bind, which
 * finds the icon and title children by id and keeps them with the root. bind can also wrap a view
 * that is already inflated.
 */
package com.ixbefen.common.databinding;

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

import com.ixbefen.common.R;

/**
 * Binding for action_item_holder: an icon and a title in a row.
 */
public final class ActionItemHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ActionItemHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view's id and breaks out, so the exception names
    // the first missing view, e.g. icon before title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException.
      return new ActionItemHolderBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
