/*
 * Binds the timetable_fragment_compact layout, a CoordinatorLayout root containing a ProgressBar
 * and a PaginatedRecyclerView. inflate creates the tree and passes it to bind. bind reuses the
 * root as mainLayout and looks up the two children in order, so only those two can be reported
 * missing.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.PaginatedRecyclerView;
import com.ixbefen.timetable.R;

public final class TimetableFragmentCompactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView and getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PaginatedRecyclerView recyclerView;

  private TimetableFragmentCompactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull PaginatedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root. When attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.timetable_fragment_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the cast before id is first set. This step needs no id because it cannot
      // break out, and a root of another type throws ClassCastException here, before any lookup.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      // From here on, each lookup sets id first, which keeps id definitely assigned on every break
      // into the throw.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PaginatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TimetableFragmentCompactBinding((CoordinatorLayout) rootView, mainLayout,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that has progress_bar but no recycler_view yields a message naming
    // recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
