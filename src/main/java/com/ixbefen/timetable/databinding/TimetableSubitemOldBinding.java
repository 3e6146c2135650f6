/*
 * Holds typed references to the child views of the timetable_subitem_old layout. Both inflate
 * methods create the layout and pass its root to bind, which looks up each required child by id in
 * a fixed order. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id. The container field is not looked up; it is the root itself, cast to LinearLayout. Because
 * of that cast, bind fails with ClassCastException for a root of any other type.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class TimetableSubitemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView covidHighRisk;

  @NonNull
  public final TextView covidLowRisk;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lecturer;

  /**
   * Refers to the same object as rootView; both fields are set from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout lessonItemContainer;

  @NonNull
  public final View notes;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final View video;

  private TimetableSubitemOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView covidHighRisk, @NonNull TextView covidLowRisk, @NonNull View divider,
      @NonNull TextView lecturer, @NonNull LinearLayout lessonItemContainer, @NonNull View notes,
      @NonNull TextView place, @NonNull TextView timeEnd, @NonNull TextView timeStart,
      @NonNull TextView title, @NonNull TextView type, @NonNull View video) {
    this.rootView = rootView;
    this.covidHighRisk = covidHighRisk;
    this.covidLowRisk = covidLowRisk;
    this.divider = divider;
    this.lecturer = lecturer;
    this.lessonItemContainer = lessonItemContainer;
    this.notes = notes;
    this.place = place;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.title = title;
    this.type = type;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableSubitemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableSubitemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.timetable_subitem_old, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableSubitemOldBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the throw below can report which view was
    // missing.
    int id;
    // A failed lookup breaks to the error path after this block; only the return leaves it
    // normally.
    missingId: {
      id = R.id.covid_high_risk;
      TextView covidHighRisk = ViewBindings.findChildViewById(rootView, id);
      if (covidHighRisk == null) {
        break missingId;
      }

      id = R.id.covid_low_risk;
      TextView covidLowRisk = ViewBindings.findChildViewById(rootView, id);
      if (covidLowRisk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lecturer;
      TextView lecturer = ViewBindings.findChildViewById(rootView, id);
      if (lecturer == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail; id still holds the lecturer id at this
      // point.
      LinearLayout lessonItemContainer = (LinearLayout) rootView;

      id = R.id.notes;
      View notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.video;
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field; lessonItemContainer and rootView
      // end up as the same object.
      return new TimetableSubitemOldBinding((LinearLayout) rootView, covidHighRisk, covidLowRisk,
          divider, lecturer, lessonItemContainer, notes, place, timeEnd, timeStart, title, type,
          video);
    }
    // Converts the numeric id into its resource name, so a missing time_end view yields a message
    // ending in id/time_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
