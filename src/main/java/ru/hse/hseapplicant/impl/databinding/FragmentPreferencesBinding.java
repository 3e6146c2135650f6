/*
 * Maps the preferences screen layout onto typed fields so callers reach its views without their
 * own lookups. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and wraps the included list in its own PreferencesListBinding. It builds the object
 * only when every view is found; otherwise it throws, naming the first id that could not be found.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.hse.hseapplicant.impl.R;

/**
 * Binds R.layout.fragment_preferences. prefs wraps the included preferences_list.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final PreferencesListBinding prefs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedScrollView container,
      @NonNull CoordinatorLayout mainLayout, @NonNull PreferencesListBinding prefs,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.mainLayout = mainLayout;
    this.prefs = prefs;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to derive layout params for the root
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so parent only supplies layout params and
    // the view is added explicitly below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path, and id holds the last id tried. With both
    // appbar and toolbar absent, the lookup stops at appbar and the message reports appbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup here: the root itself is mainLayout, and this cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.prefs;
      View prefs = ViewBindings.findChildViewById(rootView, id);
      if (prefs == null) {
        break missingId;
      }
      // If the included view is present but lacks one of the list's own children, this call fails
      // with that inner id in its message.
      PreferencesListBinding binding_prefs = PreferencesListBinding.bind(prefs);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPreferencesBinding((CoordinatorLayout) rootView, appbar, container,
          mainLayout, binding_prefs, progressBar, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
