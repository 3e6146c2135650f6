/*
 * Holds typed references to the views of auditorium_timetable_holder: a title, a horizontal
 * scroll, and the timetable view. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind looks up every
 * child before calling the constructor, so each public field is non-null once an instance exists.
 */
package com.ixbefen.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.search.R;
import com.ixbefen.search.ui.views.AuditoriumTimetableView;

public final class AuditoriumTimetableHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final AuditoriumTimetableView timetableView;

  @NonNull
  public final TextView title;

  private AuditoriumTimetableHolderBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView scroll, @NonNull AuditoriumTimetableView timetableView, @NonNull TextView title) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.timetableView = timetableView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditoriumTimetableHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditoriumTimetableHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.auditorium_timetable_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditoriumTimetableHolderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so a break leaves it naming the view that was not
    // found. The lookups search below rootView in the order scroll, timetable_view, title.
    missingId: {
      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.timetable_view;
      AuditoriumTimetableView timetableView = ViewBindings.findChildViewById(rootView, id);
      if (timetableView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AuditoriumTimetableHolderBinding((LinearLayout) rootView, scroll, timetableView, title);
    }
    // The resource name has the form package:id/entry. The exception message carries it so the
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
