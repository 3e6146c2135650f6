/*
 * Turns the preference list layout into six typed label fields under a LinearLayout root. It is
 * bound either from its own inflate or from an enclosing binding that passes the included view to
 * bind. Lookups start at the given root, so the same ids can be resolved once per inclusion
 * without clashing with the enclosing layout. Any missing label stops bind with an exception
 * naming the first absent id.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.hse.hseapplicant.impl.R;

/**
 * Binds R.layout.preferences_list: one label per preference picker. The layout is also included
 * by other layouts, where the include's id names it.
 */
public final class PreferencesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campusSpinner;

  @NonNull
  public final TextView classificationSpinner;

  @NonNull
  public final TextView degreeSpinner;

  @NonNull
  public final TextView eduFormSpinner;

  @NonNull
  public final TextView languageSpinner;

  @NonNull
  public final TextView priceSpinner;

  private PreferencesListBinding(@NonNull LinearLayout rootView, @NonNull TextView campusSpinner,
      @NonNull TextView classificationSpinner, @NonNull TextView degreeSpinner,
      @NonNull TextView eduFormSpinner, @NonNull TextView languageSpinner,
      @NonNull TextView priceSpinner) {
    this.rootView = rootView;
    this.campusSpinner = campusSpinner;
    this.classificationSpinner = classificationSpinner;
    this.degreeSpinner = degreeSpinner;
    this.eduFormSpinner = eduFormSpinner;
    this.languageSpinner = languageSpinner;
    this.priceSpinner = priceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // after inflating with attach false.
    View root = inflater.inflate(R.layout.preferences_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is campus, classification, degree, eduForm, language, price. If the degree
    // label is the first missing one, the message names degree_spinner even when later labels are
    // missing too.
    missingId: {
      id = R.id.campus_spinner;
      TextView campusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (campusSpinner == null) {
        break missingId;
      }

      id = R.id.classification_spinner;
      TextView classificationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classificationSpinner == null) {
        break missingId;
      }

      id = R.id.degree_spinner;
      TextView degreeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (degreeSpinner == null) {
        break missingId;
      }

      id = R.id.edu_form_spinner;
      TextView eduFormSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eduFormSpinner == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      TextView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.price_spinner;
      TextView priceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (priceSpinner == null) {
        break missingId;
      }

      // The cast happens only after all six labels were found; a non-LinearLayout root then throws
      // ClassCastException.
      return new PreferencesListBinding((LinearLayout) rootView, campusSpinner,
          classificationSpinner, degreeSpinner, eduFormSpinner, languageSpinner, priceSpinner);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
