/*
 * Holds typed references to the child views of the timetable_subitem layout, so callers reach them
 * without repeated id lookups. Both inflate methods create the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only if every
 * one is found. Otherwise it throws a NullPointerException naming the first id it could not find.
 * The root must be a LinearLayout, because bind casts it to that type.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class TimetableSubitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView covidHighRisk;

  @NonNull
  public final TextView covidLowRisk;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout labelLayout;

  /**
   * notes and video are typed as plain View, so the layout may use any view class for them and the
   * binding exposes only View methods.
   */
  @NonNull
  public final View notes;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final View video;

  private TimetableSubitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView covidHighRisk, @NonNull TextView covidLowRisk, @NonNull TextView label,
      @NonNull FrameLayout labelLayout, @NonNull View notes, @NonNull TextView place,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView type,
      @NonNull View video) {
    this.rootView = rootView;
    this.covidHighRisk = covidHighRisk;
    this.covidLowRisk = covidLowRisk;
    this.label = label;
    this.labelLayout = labelLayout;
    this.notes = notes;
    this.place = place;
    this.time = time;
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
  public static TimetableSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only for layout params and inflate
    // returns the layout root rather than the parent; bind therefore always receives the subitem
    // root.
    View root = inflater.inflate(R.layout.timetable_subitem, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableSubitemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found and
    // the error message can name it.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block is left normally
    // only through the return.
    missingId: {
      id = R.id.covid_high_risk;
      // findChildViewById returns null when no view under rootView carries the id, which triggers
      // the break.
      TextView covidHighRisk = ViewBindings.findChildViewById(rootView, id);
      if (covidHighRisk == null) {
        break missingId;
      }

      id = R.id.covid_low_risk;
      TextView covidLowRisk = ViewBindings.findChildViewById(rootView, id);
      if (covidLowRisk == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_layout;
      FrameLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      return new TimetableSubitemBinding((LinearLayout) rootView, covidHighRisk, covidLowRisk,
          label, labelLayout, notes, place, time, title, type, video);
    }
    // getResourceName turns the numeric id into a readable name, so a missing video view gives a
    // message ending in id/video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
