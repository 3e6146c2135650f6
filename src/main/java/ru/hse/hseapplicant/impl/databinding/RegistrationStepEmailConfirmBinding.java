/*
 * Binds the e-mail confirmation step's code input, code label, next button and resend button under
 * a LinearLayout root. inflate creates the tree and passes it to bind, which checks each child in
 * a fixed order. bind returns the binding only when all four are present; otherwise it throws with
 * the first missing id's name.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;

import ru.hse.hseapplicant.impl.R;

/**
 * Holds the views of the e-mail confirmation step. bind rejects any layout that lacks one of these
 * four views.
 */
public final class RegistrationStepEmailConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so text entered for the code is read through the EditText API.
   */
  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final HseButton nextButton;

  /**
   * Uses the same button type as nextButton; the two differ only by id, so each must have a unique
   * id in the layout for the lookups to tell them apart.
   */
  @NonNull
  public final HseButton resendCodeButton;

  private RegistrationStepEmailConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText codeEditText, @NonNull TextView codeText,
      @NonNull HseButton nextButton, @NonNull HseButton resendCodeButton) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeText = codeText;
    this.nextButton = nextButton;
    this.resendCodeButton = resendCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the explicit addView below, reached when attachToParent is true,
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.registration_step_email_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepEmailConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Order is code_edit_text, code_text, next_button, resend_code_button; id keeps the value
    // being checked, so the exception reports the first missing one.
    missingId: {
      id = R.id.code_edit_text;
      AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.next_button;
      HseButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      HseButton resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type surfaces only after all
      // four children were found.
      return new RegistrationStepEmailConfirmBinding((LinearLayout) rootView, codeEditText, codeText,
          nextButton, resendCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
