/*
 * Binds the covid_user_holder layout: a LinearLayout root with an ImageView avatar and three
 * TextViews, avatarName, name and subtitle. inflate creates the tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves every child by ID, so a binding it returns never
 * has a null field. Any missing child makes it throw instead.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class CovidUserHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView avatar;

  public final TextView avatarName;

  public final TextView name;

  public final TextView subtitle;

  private CovidUserHolderBinding(LinearLayout rootView, ImageView avatar,
      TextView avatarName, TextView name, TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarName = avatarName;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CovidUserHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CovidUserHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to the parent only on request. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.covid_user_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CovidUserHolderBinding bind(View rootView) {
    int id;
    // Four lookups run in a fixed order: avatar, avatar_name, name, subtitle. The first one that
    // finds nothing breaks out with id set to that view's ID. For example, a layout lacking only
    // subtitle reaches the last lookup and exits with id equal to R.id.subtitle.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException even
      // when all four children exist.
      return new CovidUserHolderBinding((LinearLayout) rootView, avatar, avatarName, name,
          subtitle);
    }
    // The failing ID is resolved to its resource name, and bind throws a NullPointerException with
    // that name instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
