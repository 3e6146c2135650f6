/*
 * Binds the layout_calendar_bottom_sheet layout: a FrameLayout root with one required CalendarView
 * child. inflate creates the tree, and bind finds the calendar below the root, returning a binding
 * or throwing with the missing ID's resource name.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class LayoutCalendarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendar;

  private LayoutCalendarBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendar) {
    this.rootView = rootView;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar;
      // The only lookup, so when the exception is thrown id can only be R.id.calendar.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The calendar must be a descendant of the root, not the
      // root itself, to be found.
      return new LayoutCalendarBottomSheetBinding((FrameLayout) rootView, calendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
