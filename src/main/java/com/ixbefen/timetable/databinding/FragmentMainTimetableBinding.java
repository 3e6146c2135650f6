/*
 * Binds the fragment_main_timetable layout. inflate creates the tree, and bind collects an
 * AppBarLayout, an HseButton, a ProgressBar, a PaginatedRecyclerView, a SwipeRefreshLayout and a
 * Toolbar from beneath the CoordinatorLayout root. mainLayout is not looked up but is the root
 * itself, so rootView, mainLayout and getRoot all refer to one object. Any absent child makes bind
 * throw with that child's resource name instead of returning.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.core.ui.widgets.PaginatedRecyclerView;
import com.ixbefen.timetable.R;

public final class FragmentMainTimetableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HseButton dateResetBtn;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PaginatedRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMainTimetableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull HseButton dateResetBtn,
      @NonNull CoordinatorLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull PaginatedRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dateResetBtn = dateResetBtn;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTimetableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dateResetBtn;
      HseButton dateResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateResetBtn == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only descendants and
      // would never return the root. No id is set here since this step cannot break out, but a
      // root of another type throws ClassCastException.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      // IDs here mix styles, with dateResetBtn beside progress_bar, recycler_view and
      // swipe_refresh_layout. The fields use camel-case forms, so look for the underscore name
      // when editing the layout.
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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMainTimetableBinding((CoordinatorLayout) rootView, appbar, dateResetBtn,
          mainLayout, progressBar, recyclerView, swipeRefreshLayout, toolbar);
    }
    // For instance, with appbar and dateResetBtn found but no progress_bar, id is
    // R.id.progress_bar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
