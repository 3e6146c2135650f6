/*
 * Binds the views of the migration_visa_helper_bottom_sheet layout. inflate builds the layout and
 * passes its root to bind, which looks up the button, image, text and title by id and wraps them
 * together with the root LinearLayout. The private constructor runs only after all four lookups
 * succeed, so no field of an instance is null. A missing id ends bind with a NullPointerException
 * that names that id.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

/**
 * View binding for migration_visa_helper_bottom_sheet: a picture of the visa field with its explanation.
 */
public final class MigrationVisaHelperBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HseButton button;

  public final ImageView image;

  public final TextView text;

  public final TextView title;

  private MigrationVisaHelperBottomSheetBinding(LinearLayout rootView, HseButton button, ImageView image, TextView text, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  /**
   * Covariant return: callers get the LinearLayout itself and need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static MigrationVisaHelperBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MigrationVisaHelperBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; with attachedToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.migration_visa_helper_bottom_sheet, parent, false);
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationVisaHelperBottomSheetBinding bind(View rootView) {
    int id;
    // A lookup that fails stores its id and breaks out of this block, which skips construction.
    // The ids are checked as button, image, text, title, so only the first missing one is
    // reported.
    missingId: {
      HseButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MigrationVisaHelperBottomSheetBinding((LinearLayout) rootView, button, image, text, title);
    }
    // getResourceName turns the int id into its full name in package:id/name form, so the message
    // names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
