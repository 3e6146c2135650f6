/*
 * Binds the services list layout, rooted at a CoordinatorLayout with an app bar, toolbar, inline
 * search bar, list and progress bar. Callers inflate a new tree or bind an existing view. bind
 * resolves the five child views in order, throws on the first absent one, and builds a holder
 * whose fields stay fixed for its lifetime. The root is exposed twice, through getRoot and as
 * mainLayout.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbefen.core.ui.widgets.InlineSearchBar;
import com.ixbefen.pf.R;

public final class FragmentServicesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InlineSearchBar searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root twice, as rootView and mainLayout, because bind passes the same object for
   * both.
   */
  private FragmentServicesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull InlineSearchBar searchBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root cannot be found by the child lookup, which searches only below it, so it is cast
      // directly; a root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // search_bar is checked after recycler_view, so if both are missing the error reports
      // recycler_view.
      id = R.id.search_bar;
      InlineSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentServicesListBinding((CoordinatorLayout) rootView, appbar, mainLayout,
          progressBar, recyclerView, searchBar, toolbar);
    }
    // getResourceName turns the stored id into package:type/name form, so a missing toolbar yields
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
