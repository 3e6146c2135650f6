/*
 * Connects the migration_arrival_notification layout to thirteen typed views: two spinners, five
 * text views, two apartment EditTexts, three LinearLayoutCompat containers and the next button.
 * inflate builds the view tree and passes it to bind, which resolves every view by ID in a fixed
 * order. Either all thirteen are found and a binding holding them and the FrameLayout root is
 * returned, or the first absent ID is thrown in a NullPointerException, so callers never get a
 * partly filled binding.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.migration.R;

public final class MigrationArrivalNotificationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatSpinner accomodationTypeSpinner;

  public final TextView arrivalDate;

  public final TextView arrivalUntil;

  public final AppCompatSpinner dormitorySpinner;

  public final LinearLayoutCompat dormitorySpinnerLayout;

  public final TextView flatAddress;

  public final EditText flatAddressApartament;

  public final LinearLayoutCompat flatAddressLayout;

  public final HseButton nextButton;

  public final TextView registrationDate;

  public final TextView shoAddress;

  public final EditText shoAddressApartament;

  public final LinearLayoutCompat shoAddressLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every view it
   * receives has already been checked for null.
   */
  private MigrationArrivalNotificationBinding(FrameLayout rootView,
      AppCompatSpinner accomodationTypeSpinner, TextView arrivalDate, TextView arrivalUntil,
      AppCompatSpinner dormitorySpinner, LinearLayoutCompat dormitorySpinnerLayout,
      TextView flatAddress, EditText flatAddressApartament, LinearLayoutCompat flatAddressLayout,
      HseButton nextButton, TextView registrationDate, TextView shoAddress,
      EditText shoAddressApartament, LinearLayoutCompat shoAddressLayout) {
    this.rootView = rootView;
    this.accomodationTypeSpinner = accomodationTypeSpinner;
    this.arrivalDate = arrivalDate;
    this.arrivalUntil = arrivalUntil;
    this.dormitorySpinner = dormitorySpinner;
    this.dormitorySpinnerLayout = dormitorySpinnerLayout;
    this.flatAddress = flatAddress;
    this.flatAddressApartament = flatAddressApartament;
    this.flatAddressLayout = flatAddressLayout;
    this.nextButton = nextButton;
    this.registrationDate = registrationDate;
    this.shoAddress = shoAddress;
    this.shoAddressApartament = shoAddressApartament;
    this.shoAddressLayout = shoAddressLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static MigrationArrivalNotificationBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static MigrationArrivalNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // The inflater is told never to attach, and the addView below does it instead, so a non-null
    // parent is required whenever attachedToParent is true.
    View root = inflater.inflate(R.layout.migration_arrival_notification, parent, false);
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationArrivalNotificationBinding bind(View rootView) {
    int id;
    // In this labeled block, each lookup that comes back null stores its ID and breaks out,
    // jumping past the return to the throw. Only the first missing view in this order is reported.
    missingId: {
      // findChildViewById searches below the root, and its result type is inferred from this
      // variable. A view with this ID but a different class therefore fails with
      // ClassCastException, not with the missing-view message.
      AppCompatSpinner accomodationTypeSpinner = ViewBindings.findChildViewById(rootView, R.id.accomodation_type_spinner);
      if (accomodationTypeSpinner == null) {
        id = R.id.accomodation_type_spinner;
        break missingId;
      }

      TextView arrivalDate = ViewBindings.findChildViewById(rootView, R.id.arrival_date);
      if (arrivalDate == null) {
        id = R.id.arrival_date;
        break missingId;
      }

      TextView arrivalUntil = ViewBindings.findChildViewById(rootView, R.id.arrival_until);
      if (arrivalUntil == null) {
        id = R.id.arrival_until;
        break missingId;
      }

      AppCompatSpinner dormitorySpinner = ViewBindings.findChildViewById(rootView, R.id.dormitory_spinner);
      if (dormitorySpinner == null) {
        id = R.id.dormitory_spinner;
        break missingId;
      }

      // This ID and the other two layout IDs end in a capital L, so the layout XML must use the
      // same mixed case.
      LinearLayoutCompat dormitorySpinnerLayout = ViewBindings.findChildViewById(rootView, R.id.dormitory_spinner_Layout);
      if (dormitorySpinnerLayout == null) {
        id = R.id.dormitory_spinner_Layout;
        break missingId;
      }

      TextView flatAddress = ViewBindings.findChildViewById(rootView, R.id.flat_address);
      if (flatAddress == null) {
        id = R.id.flat_address;
        break missingId;
      }

      EditText flatAddressApartament = ViewBindings.findChildViewById(rootView, R.id.flat_address_apartament);
      if (flatAddressApartament == null) {
        id = R.id.flat_address_apartament;
        break missingId;
      }

      LinearLayoutCompat flatAddressLayout = ViewBindings.findChildViewById(rootView, R.id.flat_address_Layout);
      if (flatAddressLayout == null) {
        id = R.id.flat_address_Layout;
        break missingId;
      }

      HseButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      TextView registrationDate = ViewBindings.findChildViewById(rootView, R.id.registration_date);
      if (registrationDate == null) {
        id = R.id.registration_date;
        break missingId;
      }

      TextView shoAddress = ViewBindings.findChildViewById(rootView, R.id.sho_address);
      if (shoAddress == null) {
        id = R.id.sho_address;
        break missingId;
      }

      EditText shoAddressApartament = ViewBindings.findChildViewById(rootView, R.id.sho_address_apartament);
      if (shoAddressApartament == null) {
        id = R.id.sho_address_apartament;
        break missingId;
      }

      LinearLayoutCompat shoAddressLayout = ViewBindings.findChildViewById(rootView, R.id.sho_address_Layout);
      if (shoAddressLayout == null) {
        id = R.id.sho_address_Layout;
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException even
      // when every child is present.
      return new MigrationArrivalNotificationBinding((FrameLayout) rootView,
          accomodationTypeSpinner, arrivalDate, arrivalUntil, dormitorySpinner,
          dormitorySpinnerLayout, flatAddress, flatAddressApartament, flatAddressLayout, nextButton,
          registrationDate, shoAddress, shoAddressApartament, shoAddressLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing registration_date view
    // yields a message ending in id/registration_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
