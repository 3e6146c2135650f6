/*
 * Wraps the education step layout: a next button and the included preference list bound as its own
 * PreferencesListBinding. bind finds the button first, then the included view, and delegates that
 * view to the list's bind. Either level can throw, naming the missing id.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.HseButton;

import ru.hse.hseapplicant.impl.R;

/**
 * Holds the views of the education registration step: the preference pickers and the next button.
 */
public final class RegistrationStepEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HseButton nextButton;

  /**
   * Shares the list binding type used by the preferences screen, so both screens read the same six
   * label fields.
   */
  @NonNull
  public final PreferencesListBinding prefs;

  private RegistrationStepEducationBinding(@NonNull LinearLayout rootView,
      @NonNull HseButton nextButton, @NonNull PreferencesListBinding prefs) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.prefs = prefs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.registration_step_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepEducationBinding bind(@NonNull View rootView) {
    int id;
    // The next button is checked first, so when both it and the list are missing the message names
    // next_button.
    missingId: {
      id = R.id.next_button;
      HseButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prefs;
      View prefs = ViewBindings.findChildViewById(rootView, id);
      if (prefs == null) {
        break missingId;
      }
      // Lookups inside the list start at the included view, so its label ids are matched only
      // within this inclusion.
      PreferencesListBinding binding_prefs = PreferencesListBinding.bind(prefs);

      return new RegistrationStepEducationBinding((LinearLayout) rootView, nextButton,
          binding_prefs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
