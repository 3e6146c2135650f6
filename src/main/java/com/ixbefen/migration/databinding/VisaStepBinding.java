/*
 * Binds the visa_step layout, whose root is a FrameLayout, to thirty typed view fields. inflate
 * builds the layout and passes its root to bind, which looks up each id in turn and builds the
 * binding only if every lookup succeeds. The fields are the inputs (EditTexts, date TextViews and
 * two spinners), help ImageViews, error TextViews and the next button. temporaryRegistrationButton
 * is an included layout, exposed through its own ActionItemHolderBinding rather than as a View. No
 * field of an instance is null, since the private constructor runs only after all lookups pass.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.common.databinding.ActionItemHolderBinding;
import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

/**
 * View binding for visa_step: the visa fields, each with its help icon and error label, and the visa file button.
 */
public final class VisaStepBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to FrameLayout and getRoot returns it unchanged.
   */
  private final FrameLayout rootView;

  /**
   * docEndDate, docStartDate and issueDate are declared as TextView rather than EditText, so
   * callers get only the TextView API for these dates.
   */
  public final TextView docEndDate;

  public final ImageView docEndDateHelp;

  public final TextView docStartDate;

  public final ImageView docStartDateHelp;

  /**
   * Each error label is its own TextView with its own id, so one can be changed without touching
   * the others.
   */
  public final TextView endDateError;

  /**
   * Both spinners are AppCompatSpinner, so adapters and selection listeners are set on these
   * fields directly.
   */
  public final AppCompatSpinner entriesCountSpinner;

  public final ImageView entriesCountSpinnerHelp;

  public final TextView fileError;

  /**
   * identificator, invitationNumber, number and series are the views typed as EditText.
   */
  public final EditText identificator;

  public final TextView identificatorError;

  public final ImageView identificatorHelp;

  /**
   * The identificator views are looked up separately: identificatorLayout, identificatorTitle,
   * identificator, its help icon and its error label each have their own id.
   */
  public final LinearLayout identificatorLayout;

  public final TextView identificatorTitle;

  public final EditText invitationNumber;

  public final ImageView invitationNumberHelp;

  public final TextView issueDate;

  public final TextView issueDateError;

  public final ImageView issueDateHelp;

  public final HseButton nextButton;

  public final EditText number;

  public final TextView numberDescription;

  public final AppCompatSpinner purposeSpinner;

  public final TextView purposeSpinnerError;

  public final ImageView purposeSpinnerHelp;

  public final EditText series;

  public final TextView seriesDescription;

  public final TextView startDateError;

  /**
   * Holds the included layout's binding; its inner views are reached through it, not through a
   * View field here.
   */
  public final ActionItemHolderBinding temporaryRegistrationButton;

  public final ImageView visaNumberHelp;

  public final ImageView visaSeriesHelp;

  /**
   * Many parameters share a type (TextView, ImageView, EditText), so a swapped argument in the
   * call from bind would still compile. The order here and in bind's return must match the field
   * names.
   */
  private VisaStepBinding(FrameLayout rootView, TextView docEndDate, ImageView docEndDateHelp, TextView docStartDate, ImageView docStartDateHelp, TextView endDateError, AppCompatSpinner entriesCountSpinner, ImageView entriesCountSpinnerHelp, TextView fileError, EditText identificator, TextView identificatorError, ImageView identificatorHelp, LinearLayout identificatorLayout, TextView identificatorTitle, EditText invitationNumber, ImageView invitationNumberHelp, TextView issueDate, TextView issueDateError, ImageView issueDateHelp, HseButton nextButton, EditText number, TextView numberDescription, AppCompatSpinner purposeSpinner, TextView purposeSpinnerError, ImageView purposeSpinnerHelp, EditText series, TextView seriesDescription, TextView startDateError, ActionItemHolderBinding temporaryRegistrationButton, ImageView visaNumberHelp, ImageView visaSeriesHelp) {
    this.rootView = rootView;
    this.docEndDate = docEndDate;
    this.docEndDateHelp = docEndDateHelp;
    this.docStartDate = docStartDate;
    this.docStartDateHelp = docStartDateHelp;
    this.endDateError = endDateError;
    this.entriesCountSpinner = entriesCountSpinner;
    this.entriesCountSpinnerHelp = entriesCountSpinnerHelp;
    this.fileError = fileError;
    this.identificator = identificator;
    this.identificatorError = identificatorError;
    this.identificatorHelp = identificatorHelp;
    this.identificatorLayout = identificatorLayout;
    this.identificatorTitle = identificatorTitle;
    this.invitationNumber = invitationNumber;
    this.invitationNumberHelp = invitationNumberHelp;
    this.issueDate = issueDate;
    this.issueDateError = issueDateError;
    this.issueDateHelp = issueDateHelp;
    this.nextButton = nextButton;
    this.number = number;
    this.numberDescription = numberDescription;
    this.purposeSpinner = purposeSpinner;
    this.purposeSpinnerError = purposeSpinnerError;
    this.purposeSpinnerHelp = purposeSpinnerHelp;
    this.series = series;
    this.seriesDescription = seriesDescription;
    this.startDateError = startDateError;
    this.temporaryRegistrationButton = temporaryRegistrationButton;
    this.visaNumberHelp = visaNumberHelp;
    this.visaSeriesHelp = visaSeriesHelp;
  }

  /**
   * Covariant return: the FrameLayout itself, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Builds an unattached layout; with no parent, its root gets no layout params from a container.
   */
  public static VisaStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VisaStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // parent, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.visa_step, parent, false);
    // With attachedToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirty ids in alphabetical order of their names, from doc_end_date to visa_series_help,
   * and reports only the first one missing. For example, if both number and series are absent, the
   * message names number because it is checked first.
   */
  public static VisaStepBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup stores its id and breaks out to the code after the block,
    // which skips construction. The only normal exit is the return at the block's end.
    missingId: {
      // Each lookup searches rootView by id and gives null when nothing matches. The declared
      // local type must match the view's real class, or a ClassCastException is thrown at this
      // assignment.
      TextView docEndDate = ViewBindings.findChildViewById(rootView, R.id.doc_end_date);
      if (docEndDate == null) {
        id = R.id.doc_end_date;
        break missingId;
      }

      ImageView docEndDateHelp = ViewBindings.findChildViewById(rootView, R.id.doc_end_date_help);
      if (docEndDateHelp == null) {
        id = R.id.doc_end_date_help;
        break missingId;
      }

      TextView docStartDate = ViewBindings.findChildViewById(rootView, R.id.doc_start_date);
      if (docStartDate == null) {
        id = R.id.doc_start_date;
        break missingId;
      }

      ImageView docStartDateHelp = ViewBindings.findChildViewById(rootView, R.id.doc_start_date_help);
      if (docStartDateHelp == null) {
        id = R.id.doc_start_date_help;
        break missingId;
      }

      TextView endDateError = ViewBindings.findChildViewById(rootView, R.id.end_date_error);
      if (endDateError == null) {
        id = R.id.end_date_error;
        break missingId;
      }

      AppCompatSpinner entriesCountSpinner = ViewBindings.findChildViewById(rootView, R.id.entries_count_spinner);
      if (entriesCountSpinner == null) {
        id = R.id.entries_count_spinner;
        break missingId;
      }

      ImageView entriesCountSpinnerHelp = ViewBindings.findChildViewById(rootView, R.id.entries_count_spinner_help);
      if (entriesCountSpinnerHelp == null) {
        id = R.id.entries_count_spinner_help;
        break missingId;
      }

      TextView fileError = ViewBindings.findChildViewById(rootView, R.id.file_error);
      if (fileError == null) {
        id = R.id.file_error;
        break missingId;
      }

      EditText identificator = ViewBindings.findChildViewById(rootView, R.id.identificator);
      if (identificator == null) {
        id = R.id.identificator;
        break missingId;
      }

      TextView identificatorError = ViewBindings.findChildViewById(rootView, R.id.identificator_error);
      if (identificatorError == null) {
        id = R.id.identificator_error;
        break missingId;
      }

      ImageView identificatorHelp = ViewBindings.findChildViewById(rootView, R.id.identificator_help);
      if (identificatorHelp == null) {
        id = R.id.identificator_help;
        break missingId;
      }

      LinearLayout identificatorLayout = ViewBindings.findChildViewById(rootView, R.id.identificator_layout);
      if (identificatorLayout == null) {
        id = R.id.identificator_layout;
        break missingId;
      }

      TextView identificatorTitle = ViewBindings.findChildViewById(rootView, R.id.identificator_title);
      if (identificatorTitle == null) {
        id = R.id.identificator_title;
        break missingId;
      }

      EditText invitationNumber = ViewBindings.findChildViewById(rootView, R.id.invitation_number);
      if (invitationNumber == null) {
        id = R.id.invitation_number;
        break missingId;
      }

      ImageView invitationNumberHelp = ViewBindings.findChildViewById(rootView, R.id.invitation_number_help);
      if (invitationNumberHelp == null) {
        id = R.id.invitation_number_help;
        break missingId;
      }

      TextView issueDate = ViewBindings.findChildViewById(rootView, R.id.issue_date);
      if (issueDate == null) {
        id = R.id.issue_date;
        break missingId;
      }

      TextView issueDateError = ViewBindings.findChildViewById(rootView, R.id.issue_date_error);
      if (issueDateError == null) {
        id = R.id.issue_date_error;
        break missingId;
      }

      ImageView issueDateHelp = ViewBindings.findChildViewById(rootView, R.id.issue_date_help);
      if (issueDateHelp == null) {
        id = R.id.issue_date_help;
        break missingId;
      }

      HseButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      EditText number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }

      TextView numberDescription = ViewBindings.findChildViewById(rootView, R.id.number_description);
      if (numberDescription == null) {
        id = R.id.number_description;
        break missingId;
      }

      AppCompatSpinner purposeSpinner = ViewBindings.findChildViewById(rootView, R.id.purpose_spinner);
      if (purposeSpinner == null) {
        id = R.id.purpose_spinner;
        break missingId;
      }

      TextView purposeSpinnerError = ViewBindings.findChildViewById(rootView, R.id.purpose_spinner_error);
      if (purposeSpinnerError == null) {
        id = R.id.purpose_spinner_error;
        break missingId;
      }

      ImageView purposeSpinnerHelp = ViewBindings.findChildViewById(rootView, R.id.purpose_spinner_help);
      if (purposeSpinnerHelp == null) {
        id = R.id.purpose_spinner_help;
        break missingId;
      }

      EditText series = ViewBindings.findChildViewById(rootView, R.id.series);
      if (series == null) {
        id = R.id.series;
        break missingId;
      }

      TextView seriesDescription = ViewBindings.findChildViewById(rootView, R.id.series_description);
      if (seriesDescription == null) {
        id = R.id.series_description;
        break missingId;
      }

      TextView startDateError = ViewBindings.findChildViewById(rootView, R.id.start_date_error);
      if (startDateError == null) {
        id = R.id.start_date_error;
        break missingId;
      }

      // Looked up as a plain View because the id belongs to an included layout; it is wrapped in
      // its own binding below.
      View temporaryRegistrationButton = ViewBindings.findChildViewById(rootView, R.id.temporary_registration_button);
      if (temporaryRegistrationButton == null) {
        id = R.id.temporary_registration_button;
        break missingId;
      }
      // Runs before visa_number_help and visa_series_help are checked, so an exception from the
      // included binding's bind is thrown ahead of those lookups.
      ActionItemHolderBinding binding_temporaryRegistrationButton = ActionItemHolderBinding.bind(temporaryRegistrationButton);

      ImageView visaNumberHelp = ViewBindings.findChildViewById(rootView, R.id.visa_number_help);
      if (visaNumberHelp == null) {
        id = R.id.visa_number_help;
        break missingId;
      }

      ImageView visaSeriesHelp = ViewBindings.findChildViewById(rootView, R.id.visa_series_help);
      if (visaSeriesHelp == null) {
        id = R.id.visa_series_help;
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new VisaStepBinding((FrameLayout) rootView, docEndDate, docEndDateHelp, docStartDate, docStartDateHelp, endDateError, entriesCountSpinner, entriesCountSpinnerHelp, fileError, identificator, identificatorError, identificatorHelp, identificatorLayout, identificatorTitle, invitationNumber, invitationNumberHelp, issueDate, issueDateError, issueDateHelp, nextButton, number, numberDescription, purposeSpinner, purposeSpinnerError, purposeSpinnerHelp, series, seriesDescription, startDateError, binding_temporaryRegistrationButton, visaNumberHelp, visaSeriesHelp);
    }
    // Turns the stored int id into its full resource name in package:id/name form, so the message
    // names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound
    // VisaStepBinding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
