/*
 * Binds the docs_step layout to typed fields: a type spinner, start and end date texts with their
 * error texts, a header, a next button, and passport, temporary registration and aufenthaltstitel
 * file lists, each with a holder bound through ActionItemHolderBinding. inflate builds the view
 * tree and hands its root to bind. bind looks up every view in a fixed order and builds the
 * binding only when all are present. A missing view stops the lookup and raises a
 * NullPointerException naming its resource.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.common.databinding.ActionItemHolderBinding;
import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

/**
 * View binding for docs_step: the identity document type, its dates and the three file lists with their attach buttons.
 */
public final class DocsStepBinding implements ViewBinding {
  /**
   * Must be a FrameLayout: bind casts the root to it only after every lookup has passed, so a
   * wrong root type shows as a ClassCastException, not as a missing-id error.
   */
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included holder view, not the raw View, so its inner views are
   * reached through it; the same goes for passportFileButton and temporaryRegistrationButton.
   */
  public final ActionItemHolderBinding aufenthaltstitelButton;

  public final LinearLayout aufenthaltstitelFilesLayout;

  public final TextView docEndDate;

  public final TextView docStartDate;

  public final AppCompatSpinner docTypeSpinner;

  public final TextView endDateError;

  public final TextView header;

  public final LinearLayout headerLayout;

  public final HseButton nextButton;

  public final ActionItemHolderBinding passportFileButton;

  public final LinearLayout passportFilesLayout;

  public final TextView passportFilesLayoutError;

  public final TextView passportTitle;

  public final TextView startDateError;

  public final ActionItemHolderBinding temporaryRegistrationButton;

  public final LinearLayout temporaryRegistrationFilesLayout;

  public final LinearLayout temporaryRegistrationLayout;

  /**
   * Private, so instances come only from bind; the arguments follow the field order, with the
   * three holders already wrapped.
   */
  private DocsStepBinding(FrameLayout rootView, ActionItemHolderBinding aufenthaltstitelButton, LinearLayout aufenthaltstitelFilesLayout, TextView docEndDate, TextView docStartDate, AppCompatSpinner docTypeSpinner, TextView endDateError, TextView header, LinearLayout headerLayout, HseButton nextButton, ActionItemHolderBinding passportFileButton, LinearLayout passportFilesLayout, TextView passportFilesLayoutError, TextView passportTitle, TextView startDateError, ActionItemHolderBinding temporaryRegistrationButton, LinearLayout temporaryRegistrationFilesLayout, LinearLayout temporaryRegistrationLayout) {
    this.rootView = rootView;
    this.aufenthaltstitelButton = aufenthaltstitelButton;
    this.aufenthaltstitelFilesLayout = aufenthaltstitelFilesLayout;
    this.docEndDate = docEndDate;
    this.docStartDate = docStartDate;
    this.docTypeSpinner = docTypeSpinner;
    this.endDateError = endDateError;
    this.header = header;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.passportFileButton = passportFileButton;
    this.passportFilesLayout = passportFilesLayout;
    this.passportFilesLayoutError = passportFilesLayoutError;
    this.passportTitle = passportTitle;
    this.startDateError = startDateError;
    this.temporaryRegistrationButton = temporaryRegistrationButton;
    this.temporaryRegistrationFilesLayout = temporaryRegistrationFilesLayout;
    this.temporaryRegistrationLayout = temporaryRegistrationLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  public static DocsStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DocsStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the docs_step root itself;
    // with true it would return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.docs_step, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachedToParent true throws a
    // NullPointerException here.
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated docs_step tree, not only on what inflate produced.
   */
  public static DocsStepBinding bind(View rootView) {
    // Set just before each break, so after the labeled block it names the first view not found.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the throw below;
    // getting to its end returns the binding.
    missingId: {
      // findChildViewById searches the views under rootView. The lookups run in a fixed order, so
      // with doc_end_date and header both absent only doc_end_date is reported.
      View aufenthaltstitelButton = ViewBindings.findChildViewById(rootView, R.id.aufenthaltstitel_button);
      if (aufenthaltstitelButton == null) {
        id = R.id.aufenthaltstitel_button;
        break missingId;
      }
      // Wrapped immediately, so if ActionItemHolderBinding.bind throws, the later ids are never
      // checked.
      ActionItemHolderBinding binding_aufenthaltstitelButton = ActionItemHolderBinding.bind(aufenthaltstitelButton);

      LinearLayout aufenthaltstitelFilesLayout = ViewBindings.findChildViewById(rootView, R.id.aufenthaltstitel_files_layout);
      if (aufenthaltstitelFilesLayout == null) {
        id = R.id.aufenthaltstitel_files_layout;
        break missingId;
      }

      TextView docEndDate = ViewBindings.findChildViewById(rootView, R.id.doc_end_date);
      if (docEndDate == null) {
        id = R.id.doc_end_date;
        break missingId;
      }

      TextView docStartDate = ViewBindings.findChildViewById(rootView, R.id.doc_start_date);
      if (docStartDate == null) {
        id = R.id.doc_start_date;
        break missingId;
      }

      // Typed as AppCompatSpinner; a view of another type with this id fails with a
      // ClassCastException at this assignment rather than with the missing-id error.
      AppCompatSpinner docTypeSpinner = ViewBindings.findChildViewById(rootView, R.id.doc_type_spinner);
      if (docTypeSpinner == null) {
        id = R.id.doc_type_spinner;
        break missingId;
      }

      TextView endDateError = ViewBindings.findChildViewById(rootView, R.id.end_date_error);
      if (endDateError == null) {
        id = R.id.end_date_error;
        break missingId;
      }

      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      HseButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      // Found as a plain View, since only its id is needed before ActionItemHolderBinding.bind
      // wraps it.
      View passportFileButton = ViewBindings.findChildViewById(rootView, R.id.passport_file_button);
      if (passportFileButton == null) {
        id = R.id.passport_file_button;
        break missingId;
      }
      ActionItemHolderBinding binding_passportFileButton = ActionItemHolderBinding.bind(passportFileButton);

      LinearLayout passportFilesLayout = ViewBindings.findChildViewById(rootView, R.id.passport_files_layout);
      if (passportFilesLayout == null) {
        id = R.id.passport_files_layout;
        break missingId;
      }

      TextView passportFilesLayoutError = ViewBindings.findChildViewById(rootView, R.id.passport_files_layout_error);
      if (passportFilesLayoutError == null) {
        id = R.id.passport_files_layout_error;
        break missingId;
      }

      TextView passportTitle = ViewBindings.findChildViewById(rootView, R.id.passport_title);
      if (passportTitle == null) {
        id = R.id.passport_title;
        break missingId;
      }

      TextView startDateError = ViewBindings.findChildViewById(rootView, R.id.start_date_error);
      if (startDateError == null) {
        id = R.id.start_date_error;
        break missingId;
      }

      View temporaryRegistrationButton = ViewBindings.findChildViewById(rootView, R.id.temporary_registration_button);
      if (temporaryRegistrationButton == null) {
        id = R.id.temporary_registration_button;
        break missingId;
      }
      ActionItemHolderBinding binding_temporaryRegistrationButton = ActionItemHolderBinding.bind(temporaryRegistrationButton);

      LinearLayout temporaryRegistrationFilesLayout = ViewBindings.findChildViewById(rootView, R.id.temporary_registration_files_layout);
      if (temporaryRegistrationFilesLayout == null) {
        id = R.id.temporary_registration_files_layout;
        break missingId;
      }

      // Checked last; a tree missing only this layout still fails after all the other views were
      // found.
      LinearLayout temporaryRegistrationLayout = ViewBindings.findChildViewById(rootView, R.id.temporary_registration_layout);
      if (temporaryRegistrationLayout == null) {
        id = R.id.temporary_registration_layout;
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the private
      // constructor's parameters.
      return new DocsStepBinding((FrameLayout) rootView, binding_aufenthaltstitelButton, aufenthaltstitelFilesLayout, docEndDate, docStartDate, docTypeSpinner, endDateError, header, headerLayout, nextButton, binding_passportFileButton, passportFilesLayout, passportFilesLayoutError, passportTitle, startDateError, binding_temporaryRegistrationButton, temporaryRegistrationFilesLayout, temporaryRegistrationLayout);
    }
    // getResourceName turns the id into package:id/name form, for example one ending in
    // id/doc_start_date when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause and a layout without a required
    // view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
