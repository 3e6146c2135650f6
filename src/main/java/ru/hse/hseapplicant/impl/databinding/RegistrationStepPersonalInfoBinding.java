/*
 * Holds typed references to the views of the personal-info registration step, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or call bind on a view that is already inflated. bind looks up each
 * required child by ID and builds the holder only when all eight are found; otherwise it throws,
 * naming the first missing ID. The fields are final, so a holder stays tied to the one view tree
 * it was built from.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;

import ru.hse.hseapplicant.impl.R;

public final class RegistrationStepPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every child view below is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthdateEditText;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final HseButton nextButton;

  @NonNull
  public final AppCompatEditText papanameEditText;

  @NonNull
  public final AppCompatEditText surnameEditText;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private RegistrationStepPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthdateEditText, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView checkboxText, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatEditText nameEditText, @NonNull HseButton nextButton,
      @NonNull AppCompatEditText papanameEditText, @NonNull AppCompatEditText surnameEditText) {
    this.rootView = rootView;
    this.birthdateEditText = birthdateEditText;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.emailEditText = emailEditText;
    this.nameEditText = nameEditText;
    this.nextButton = nextButton;
    this.papanameEditText = papanameEditText;
    this.surnameEditText = surnameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns this layout's own root rather than the
    // parent; attaching is done by hand below. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.registration_step_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepPersonalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed, for the error message.
    int id;
    // Each lookup breaks out of this block on the first null, and only when all eight views are
    // found does the return run. For example, if checkbox_text is absent, id ends as
    // R.id.checkbox_text and the lookups after it are skipped.
    missingId: {
      id = R.id.birthdate_edit_text;
      TextView birthdateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateEditText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.next_button;
      HseButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.papaname_edit_text;
      AppCompatEditText papanameEditText = ViewBindings.findChildViewById(rootView, id);
      if (papanameEditText == null) {
        break missingId;
      }

      id = R.id.surname_edit_text;
      AppCompatEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new RegistrationStepPersonalInfoBinding((LinearLayout) rootView, birthdateEditText,
          checkbox, checkboxText, emailEditText, nameEditText, nextButton, papanameEditText,
          surnameEditText);
    }
    // Turns the numeric ID into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
