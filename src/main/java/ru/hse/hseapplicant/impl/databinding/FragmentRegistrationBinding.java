/*
 * Gives typed access to the registration screen's frame: app bar, toolbar, title, step counter,
 * progress bar and the scrolling container. inflate creates the tree from the layout and hands it
 * to bind. bind resolves every view in a fixed order and stops at the first absent one, throwing
 * with that id's name. The root doubles as mainLayout, so the layout must have a CoordinatorLayout
 * at its top.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * Binds R.layout.fragment_registration. frameContainer scrolls and holds one step view at a time.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as NestedScrollView, so content placed here scrolls as one unit inside the coordinator
   * layout.
   */
  @NonNull
  public final NestedScrollView frameContainer;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the TextView type is checked by the lookup, so any TextView subclass with this id binds.
   */
  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedScrollView frameContainer,
      @NonNull CoordinatorLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView stepNumber, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameContainer = frameContainer;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.stepNumber = stepNumber;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is appbar, frame_container, progress_bar, step_number, title, toolbar; the
    // error names the first of these that is missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frame_container;
      NestedScrollView frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is taken as mainLayout without a search; a root of another type fails this cast
      // with ClassCastException instead of the missing-view error.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the result is non-null.
      return new FragmentRegistrationBinding((CoordinatorLayout) rootView, appbar, frameContainer,
          mainLayout, progressBar, stepNumber, title, toolbar);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
