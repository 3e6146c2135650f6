/*
 * Binds a details layout with a LinearLayout root to typed fields for its text inputs, a checkbox,
 * two image views, a frame and a progress bar. inflate builds the layout and delegates to bind,
 * which resolves each child by ID and throws on the first one that is absent. The constructor only
 * stores what bind found. The same checks apply whether the root comes from inflate or from a
 * caller.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.BorderedEditText;
import com.ixbefen.pf.R;

public final class CvBuilderBasicsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderedEditText bdate;

  @NonNull
  public final AppCompatCheckBox bdateCheckbox;

  @NonNull
  public final BorderedEditText city;

  @NonNull
  public final TextView cityManual;

  @NonNull
  public final BorderedEditText name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BorderedEditText secondName;

  @NonNull
  public final BorderedEditText surname;

  /**
   * Receives only views that bind has already checked for null, and stores them unchanged.
   */
  private CvBuilderBasicsViewBinding(@NonNull LinearLayout rootView, @NonNull BorderedEditText bdate,
      @NonNull AppCompatCheckBox bdateCheckbox, @NonNull BorderedEditText city,
      @NonNull TextView cityManual, @NonNull BorderedEditText name, @NonNull ImageView photo,
      @NonNull FrameLayout photoLayout, @NonNull ImageView plus, @NonNull ProgressBar progressBar,
      @NonNull BorderedEditText secondName, @NonNull BorderedEditText surname) {
    this.rootView = rootView;
    this.bdate = bdate;
    this.bdateCheckbox = bdateCheckbox;
    this.city = city;
    this.cityManual = cityManual;
    this.name = name;
    this.photo = photo;
    this.photoLayout = photoLayout;
    this.plus = plus;
    this.progressBar = progressBar;
    this.secondName = secondName;
    this.surname = surname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderBasicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderBasicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_builder_basics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderBasicsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Because id is assigned just before each lookup, breaking out of this block leaves it holding
    // the ID that failed. If photo_layout is absent, for example, the lookups for plus,
    // progressBar, second_name and surname never run.
    missingId: {
      id = R.id.bdate;
      BorderedEditText bdate = ViewBindings.findChildViewById(rootView, id);
      if (bdate == null) {
        break missingId;
      }

      id = R.id.bdate_checkbox;
      AppCompatCheckBox bdateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bdateCheckbox == null) {
        break missingId;
      }

      id = R.id.city;
      BorderedEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_manual;
      TextView cityManual = ViewBindings.findChildViewById(rootView, id);
      if (cityManual == null) {
        break missingId;
      }

      id = R.id.name;
      BorderedEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // This resource ID is progressBar, in camel case unlike the IDs around it; the layout must
      // declare exactly this name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_name;
      BorderedEditText secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.surname;
      BorderedEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      return new CvBuilderBasicsViewBinding((LinearLayout) rootView, bdate, bdateCheckbox, city,
          cityManual, name, photo, photoLayout, plus, progressBar, secondName, surname);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
