/*
 * Binds the views of the nationality_selection_step layout under a FrameLayout root. inflate
 * builds the layout and calls bind, which looks up six ids in alphabetical order. bind stops at
 * the first id that is not found and throws a NullPointerException naming it. The included
 * add_nationality_button view is not exposed as a View; it is wrapped in an
 * ActionItemHolderBinding, so callers reach its inner views through that binding. No field of an
 * instance is null, because the private constructor runs only after every lookup succeeds.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.common.databinding.ActionItemHolderBinding;
import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

/**
 * View binding for nationality_selection_step: the nationality rows and the button adding one more.
 */
public final class NationalitySelectionStepBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to FrameLayout and getRoot returns it unchanged.
   */
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included layout rather than its root View; its root is found by the
   * include id.
   */
  public final ActionItemHolderBinding addNationalityButton;

  public final TextView error;

  public final TextView header;

  public final TextView maxNationalitiesWarning;

  /**
   * Holds the nationality rows that the layout lays out in a line; this binding adds and removes
   * none of them.
   */
  public final LinearLayout nationalitiesContainer;

  public final HseButton nextButton;

  private NationalitySelectionStepBinding(FrameLayout rootView, ActionItemHolderBinding addNationalityButton, TextView error, TextView header, TextView maxNationalitiesWarning, LinearLayout nationalitiesContainer, HseButton nextButton) {
    this.rootView = rootView;
    this.addNationalityButton = addNationalityButton;
    this.error = error;
    this.header = header;
    this.maxNationalitiesWarning = maxNationalitiesWarning;
    this.nationalitiesContainer = nationalitiesContainer;
    this.nextButton = nextButton;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  public static NationalitySelectionStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NationalitySelectionStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not parent. With
    // attachedToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nationality_selection_step, parent, false);
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NationalitySelectionStepBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View because the id belongs to an included layout; the binding for it
      // is built after the null check.
      View addNationalityButton = ViewBindings.findChildViewById(rootView, R.id.add_nationality_button);
      if (addNationalityButton == null) {
        id = R.id.add_nationality_button;
        break missingId;
      }
      // Runs before error and the later ids are checked, so any exception from
      // ActionItemHolderBinding.bind is thrown first.
      ActionItemHolderBinding binding_addNationalityButton = ActionItemHolderBinding.bind(addNationalityButton);

      TextView error = ViewBindings.findChildViewById(rootView, R.id.error);
      if (error == null) {
        id = R.id.error;
        break missingId;
      }

      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      TextView maxNationalitiesWarning = ViewBindings.findChildViewById(rootView, R.id.max_nationalities_warning);
      if (maxNationalitiesWarning == null) {
        id = R.id.max_nationalities_warning;
        break missingId;
      }

      LinearLayout nationalitiesContainer = ViewBindings.findChildViewById(rootView, R.id.nationalities_container);
      if (nationalitiesContainer == null) {
        id = R.id.nationalities_container;
        break missingId;
      }

      HseButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is of another type.
      return new NationalitySelectionStepBinding((FrameLayout) rootView, binding_addNationalityButton, error, header, maxNationalitiesWarning, nationalitiesContainer, nextButton);
    }
    // Turns the stored id into its full resource name. For example, if next_button alone is
    // missing, the five earlier lookups pass and the message ends with package:id/next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
