/*
 * Gives the explore screen typed access to its app bar, toolbar, swipe-refresh container,
 * paginated list and progress bar, all from one layout. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child in a fixed order and either throws
 * naming the first missing id or returns a holder whose fields never change. getRoot hands back
 * the top view for the caller to display.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbefen.core.ui.widgets.PaginatedRecyclerView;
import com.ixbefen.pf.R;

public final class ExploreFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PaginatedRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all views were found non-null.
   */
  private ExploreFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull PaginatedRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true returns the parent, not the
    // layout root that bind needs; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.explore_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The lookup only searches below the root, so the root itself is cast instead; a layout
      // whose root is not a FrameLayout fails here with ClassCastException.
      FrameLayout mainLayout = (FrameLayout) rootView;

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

      return new ExploreFragmentBinding((FrameLayout) rootView, appbar, mainLayout, progressBar,
          recyclerView, swipeRefreshLayout, toolbar);
    }
    // If both progress_bar and toolbar are missing, the break at the progress bar check leaves id
    // at R.id.progress_bar, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
