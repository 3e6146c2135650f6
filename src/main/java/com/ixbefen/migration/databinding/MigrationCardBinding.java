/*
 * Connects the migration_card layout to eleven typed views: series and number EditTexts, entry
 * start and end date text views, an entry purpose spinner, five error text views and the next
 * button. inflate builds the view tree and passes it to bind. bind looks up each view by ID in
 * alphabetical order of field name and either returns a complete binding or throws a
 * NullPointerException that names the first missing ID.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

public final class MigrationCardBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Each input has a paired error TextView, such as series with seriesError, and bind requires
   * both of them to exist in the layout.
   */
  public final TextView endDateError;

  public final TextView entryEndDate;

  public final AppCompatSpinner entryPurposeSpinner;

  public final TextView entryPurposeSpinnerError;

  public final TextView entryStartDate;

  public final HseButton nextButton;

  public final EditText number;

  public final TextView numberError;

  public final EditText series;

  public final TextView seriesError;

  public final TextView startDateError;

  /**
   * The constructor is private, so instances come only from bind, after all eleven lookups
   * succeed.
   */
  private MigrationCardBinding(FrameLayout rootView, TextView endDateError, TextView entryEndDate,
      AppCompatSpinner entryPurposeSpinner, TextView entryPurposeSpinnerError,
      TextView entryStartDate, HseButton nextButton, EditText number, TextView numberError,
      EditText series, TextView seriesError, TextView startDateError) {
    this.rootView = rootView;
    this.endDateError = endDateError;
    this.entryEndDate = entryEndDate;
    this.entryPurposeSpinner = entryPurposeSpinner;
    this.entryPurposeSpinnerError = entryPurposeSpinnerError;
    this.entryStartDate = entryStartDate;
    this.nextButton = nextButton;
    this.number = number;
    this.numberError = numberError;
    this.series = series;
    this.seriesError = seriesError;
    this.startDateError = startDateError;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static MigrationCardBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params, so its own layout attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  public static MigrationCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // The view is inflated unattached and attached by hand below, so attachedToParent set to true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.migration_card, parent, false);
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationCardBinding bind(View rootView) {
    int id;
    // Each null lookup stores its ID and breaks out here, skipping the constructor. If both series
    // and number were missing, number is checked first and is the one reported.
    missingId: {
      TextView endDateError = ViewBindings.findChildViewById(rootView, R.id.end_date_error);
      if (endDateError == null) {
        id = R.id.end_date_error;
        break missingId;
      }

      TextView entryEndDate = ViewBindings.findChildViewById(rootView, R.id.entry_end_date);
      if (entryEndDate == null) {
        id = R.id.entry_end_date;
        break missingId;
      }

      AppCompatSpinner entryPurposeSpinner = ViewBindings.findChildViewById(rootView, R.id.entry_purpose_spinner);
      if (entryPurposeSpinner == null) {
        id = R.id.entry_purpose_spinner;
        break missingId;
      }

      TextView entryPurposeSpinnerError = ViewBindings.findChildViewById(rootView, R.id.entry_purpose_spinner_error);
      if (entryPurposeSpinnerError == null) {
        id = R.id.entry_purpose_spinner_error;
        break missingId;
      }

      TextView entryStartDate = ViewBindings.findChildViewById(rootView, R.id.entry_start_date);
      if (entryStartDate == null) {
        id = R.id.entry_start_date;
        break missingId;
      }

      HseButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      // If a view of another class sits under this ID, the inferred cast to EditText throws
      // ClassCastException instead of the missing-view message.
      EditText number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }

      TextView numberError = ViewBindings.findChildViewById(rootView, R.id.number_error);
      if (numberError == null) {
        id = R.id.number_error;
        break missingId;
      }

      EditText series = ViewBindings.findChildViewById(rootView, R.id.series);
      if (series == null) {
        id = R.id.series;
        break missingId;
      }

      TextView seriesError = ViewBindings.findChildViewById(rootView, R.id.series_error);
      if (seriesError == null) {
        id = R.id.series_error;
        break missingId;
      }

      TextView startDateError = ViewBindings.findChildViewById(rootView, R.id.start_date_error);
      if (startDateError == null) {
        id = R.id.start_date_error;
        break missingId;
      }

      // bind never checks the root type, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new MigrationCardBinding((FrameLayout) rootView, endDateError, entryEndDate,
          entryPurposeSpinner, entryPurposeSpinnerError, entryStartDate, nextButton, number,
          numberError, series, seriesError, startDateError);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message names the
    // view, for example one ending in id/series_error when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
