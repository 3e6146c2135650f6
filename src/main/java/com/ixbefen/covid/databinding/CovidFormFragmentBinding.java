/*
 * Binds the views of covid_form_fragment to typed fields. The inflate methods inflate the layout
 * and hand its root to bind. Bind looks up each required view in turn and builds the binding only
 * when all eleven are found. The first missing id ends the search with an exception that names it.
 */
package com.ixbefen.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.covid.R;

/**
 * View binding for covid_form_fragment: the form list with its bottom button, the loading views
 * and the "user not found" block.
 */
public final class CovidFormFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appbar;

  public final LinearLayout bottomLayout;

  public final HseButton button;

  public final TextView loadingText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final HseButton reportButton;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final LinearLayout userNotFoundError;

  public final TextView userNotFoundSubtitle;

  /**
   * Private, so a binding is only made by bind after every view has been found.
   */
  private CovidFormFragmentBinding(LinearLayout rootView, AppBarLayout appbar,
      LinearLayout bottomLayout, HseButton button, TextView loadingText, ProgressBar progressBar,
      RecyclerView recyclerView, HseButton reportButton, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, LinearLayout userNotFoundError, TextView userNotFoundSubtitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reportButton = reportButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.userNotFoundError = userNotFoundError;
    this.userNotFoundSubtitle = userNotFoundSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static CovidFormFragmentBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static CovidFormFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root and not
    // the parent. The parent's layout params are still applied; attaching is done by hand below.
    View root = inflater.inflate(R.layout.covid_form_fragment, parent, false);
    // If attachedToParent is true, parent must be non-null, or addView throws.
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CovidFormFragmentBinding bind(View rootView) {
    // Holds the id of the first view that was not found; it is read only after breaking out of the
    // block.
    int id;
    missingId: {
      // Each lookup searches the children of rootView, in the order the fields are declared. The
      // first null skips the rest.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }

      HseButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      TextView loadingText = ViewBindings.findChildViewById(rootView, R.id.loading_text);
      if (loadingText == null) {
        id = R.id.loading_text;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      HseButton reportButton = ViewBindings.findChildViewById(rootView, R.id.report_button);
      if (reportButton == null) {
        id = R.id.report_button;
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      LinearLayout userNotFoundError = ViewBindings.findChildViewById(rootView, R.id.user_not_found_error);
      if (userNotFoundError == null) {
        id = R.id.user_not_found_error;
        break missingId;
      }

      TextView userNotFoundSubtitle = ViewBindings.findChildViewById(rootView, R.id.user_not_found_subtitle);
      if (userNotFoundSubtitle == null) {
        id = R.id.user_not_found_subtitle;
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws if the root is not a
      // LinearLayout.
      return new CovidFormFragmentBinding((LinearLayout) rootView, appbar, bottomLayout, button,
          loadingText, progressBar, recyclerView, reportButton, swipeRefreshLayout, toolbar,
          userNotFoundError, userNotFoundSubtitle);
    }
    // getResourceName gives the full package:type/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails when bind runs, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
