/*
 * Binds the migration_error_bottom_sheet layout to typed fields. inflate inflates it, optionally
 * attaches it to a parent, and passes the root to bind. bind finds the report button, subtitle and
 * title, or throws naming the first missing id. The root must be a LinearLayout, since bind casts
 * it.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

/**
 * View binding for migration_error_bottom_sheet: a title, a text and one button.
 */
public final class MigrationErrorBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HseButton reportButton;

  public final TextView subtitle;

  public final TextView title;

  private MigrationErrorBottomSheetBinding(LinearLayout rootView, HseButton reportButton, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static MigrationErrorBottomSheetBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params from a container are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  public static MigrationErrorBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // Inflated unattached even when attachedToParent is set, so inflate returns the layout's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.migration_error_bottom_sheet, parent, false);
    if (attachedToParent) {
      // A null parent with attachedToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationErrorBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      HseButton reportButton = ViewBindings.findChildViewById(rootView, R.id.report_button);
      if (reportButton == null) {
        id = R.id.report_button;
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new MigrationErrorBottomSheetBinding((LinearLayout) rootView, reportButton, subtitle, title);
    }
    // Only reached through break missingId, with id set to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
