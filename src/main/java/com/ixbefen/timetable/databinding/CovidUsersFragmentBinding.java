/*
 * Binds the covid_users_fragment layout, whose CoordinatorLayout root holds an app bar, toolbar,
 * inline search bar, swipe-refresh container, paginated recycler view and progress bar. inflate
 * creates the tree, optionally adds it to a parent, and passes the root to bind. bind fills every
 * public field, either by finding a child by ID or, for mainLayout, by reusing the root. A binding
 * it returns therefore has no null fields, and any missing child makes bind throw, naming that
 * view.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbefen.core.ui.widgets.InlineSearchBar;
import com.ixbefen.core.ui.widgets.PaginatedRecyclerView;
import com.ixbefen.timetable.R;

public final class CovidUsersFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  /**
   * This field refers to the same object as rootView, so getRoot() and mainLayout return one view.
   */
  public final CoordinatorLayout mainLayout;

  public final ProgressBar progressBar;

  public final PaginatedRecyclerView recyclerView;

  public final InlineSearchBar searchBar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  private CovidUsersFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, CoordinatorLayout mainLayout,
      ProgressBar progressBar, PaginatedRecyclerView recyclerView,
      InlineSearchBar searchBar, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CovidUsersFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CovidUsersFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true. A
    // null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.covid_users_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CovidUsersFragmentBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. The code
    // after the block then names whichever view was missing. The order is appbar, progress_bar,
    // recycler_view, search_bar, swipe_refresh_layout, toolbar, so if both the app bar and the
    // toolbar are absent, only the app bar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root itself, so it can never cause the
      // missing-ID error. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before the remaining lookups run.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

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

      id = R.id.search_bar;
      InlineSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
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

      // Reaching this line means all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new CovidUsersFragmentBinding((CoordinatorLayout) rootView, appbar, mainLayout,
          progressBar, recyclerView, searchBar, swipeRefreshLayout, toolbar);
    }
    // id still holds the ID of the failed lookup. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
