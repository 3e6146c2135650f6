/*
 * Binds the contacts layout to fields for three text inputs and two checkboxes, all under a
 * LinearLayout root. inflate builds the view tree and hands the root to bind. bind checks each
 * child in turn and constructs the binding only after all five are found, so no field is ever
 * null.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.BorderedEditText;
import com.ixbefen.pf.R;

public final class CvBuilderContactsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxPhone;

  @NonNull
  public final AppCompatCheckBox checkboxTg;

  @NonNull
  public final BorderedEditText email;

  @NonNull
  public final BorderedEditText phone;

  @NonNull
  public final BorderedEditText telegram;

  private CvBuilderContactsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxPhone, @NonNull AppCompatCheckBox checkboxTg,
      @NonNull BorderedEditText email, @NonNull BorderedEditText phone,
      @NonNull BorderedEditText telegram) {
    this.rootView = rootView;
    this.checkboxPhone = checkboxPhone;
    this.checkboxTg = checkboxTg;
    this.email = email;
    this.phone = phone;
    this.telegram = telegram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderContactsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderContactsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself is what comes back for bind. It is attached
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_builder_contacts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderContactsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's ID in it. With
    // checkbox_tg absent, for example, email, phone and telegram are never searched.
    missingId: {
      id = R.id.checkbox_phone;
      AppCompatCheckBox checkboxPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPhone == null) {
        break missingId;
      }

      id = R.id.checkbox_tg;
      AppCompatCheckBox checkboxTg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTg == null) {
        break missingId;
      }

      id = R.id.email;
      BorderedEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone;
      BorderedEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.telegram;
      BorderedEditText telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new CvBuilderContactsViewBinding((LinearLayout) rootView, checkboxPhone, checkboxTg,
          email, phone, telegram);
    }
    // Converts the failing numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
