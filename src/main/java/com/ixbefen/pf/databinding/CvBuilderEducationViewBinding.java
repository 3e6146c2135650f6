/*
 * Binds the education section layout to one checkbox, one RecyclerView and four text views under a
 * LinearLayout root. inflate produces the view tree and calls bind, which resolves the children
 * one at a time and throws on the first one that is absent. Only a full set reaches the
 * constructor, which just stores the references.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.pf.R;

public final class CvBuilderEducationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxGpa;

  /**
   * Only referenced here; no adapter or layout manager is set here, so it shows no items until a
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView eduLayout;

  @NonNull
  public final TextView gpa;

  @NonNull
  public final TextView previousEducation;

  @NonNull
  public final TextView previousEducationAdd;

  @NonNull
  public final TextView rating;

  private CvBuilderEducationViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxGpa, @NonNull RecyclerView eduLayout,
      @NonNull TextView gpa, @NonNull TextView previousEducation,
      @NonNull TextView previousEducationAdd, @NonNull TextView rating) {
    this.rootView = rootView;
    this.checkboxGpa = checkboxGpa;
    this.eduLayout = eduLayout;
    this.gpa = gpa;
    this.previousEducation = previousEducation;
    this.previousEducationAdd = previousEducationAdd;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderEducationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderEducationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. Attaching by hand follows only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_builder_education_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderEducationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view. With
    // previousEducation absent, for instance, previousEducationAdd and rating are skipped.
    missingId: {
      id = R.id.checkbox_gpa;
      AppCompatCheckBox checkboxGpa = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGpa == null) {
        break missingId;
      }

      id = R.id.edu_layout;
      RecyclerView eduLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduLayout == null) {
        break missingId;
      }

      id = R.id.gpa;
      TextView gpa = ViewBindings.findChildViewById(rootView, id);
      if (gpa == null) {
        break missingId;
      }

      // These two IDs are camel case rather than snake case; the layout must declare exactly
      // previousEducation and previousEducationAdd.
      id = R.id.previousEducation;
      TextView previousEducation = ViewBindings.findChildViewById(rootView, id);
      if (previousEducation == null) {
        break missingId;
      }

      id = R.id.previousEducationAdd;
      TextView previousEducationAdd = ViewBindings.findChildViewById(rootView, id);
      if (previousEducationAdd == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new CvBuilderEducationViewBinding((LinearLayout) rootView, checkboxGpa, eduLayout,
          gpa, previousEducation, previousEducationAdd, rating);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
