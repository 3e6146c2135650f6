/*
 * Binds the timetable_item layout: a LinearLayout root holding a pager-indicator LinearLayout, a
 * RecyclerView field named viewPager, a warning TextView and a warning LinearLayout. inflate
 * creates the tree and hands it to bind. bind looks the four children up in that order and builds
 * the binding only when all are present; otherwise it throws NullPointerException naming the first
 * missing ID.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class TimetableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pagerIndicatorLayout;

  /**
   * Typed as RecyclerView despite the field name, so only RecyclerView APIs are available on it.
   */
  @NonNull
  public final RecyclerView viewPager;

  @NonNull
  public final TextView warning;

  @NonNull
  public final LinearLayout warningLayout;

  private TimetableItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pagerIndicatorLayout, @NonNull RecyclerView viewPager,
      @NonNull TextView warning, @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.pagerIndicatorLayout = pagerIndicatorLayout;
    this.viewPager = viewPager;
    this.warning = warning;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.timetable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_indicator_layout;
      LinearLayout pagerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. pagerIndicatorLayout and warningLayout are found by
      // descendant search, so neither is the root.
      return new TimetableItemBinding((LinearLayout) rootView, pagerIndicatorLayout, viewPager,
          warning, warningLayout);
    }
    // For example, with the pager views found but no warning view, id is R.id.warning and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
