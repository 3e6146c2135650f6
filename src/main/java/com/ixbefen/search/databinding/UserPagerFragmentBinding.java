/*
 * Holds typed references to the views of user_pager_fragment: an app bar with toolbar, tabs and
 * header, a ViewPager2, a progress bar, an empty-state container, and the root CoordinatorLayout.
 * inflate inflates the layout and hands the root to bind. bind resolves each child by id in a
 * fixed order and throws on the first one that is absent. A successful bind therefore yields
 * non-null references for every field. The root is exposed twice, as getRoot and as mainLayout.
 */
package com.ixbefen.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.ixbefen.search.R;

public final class UserPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootView and mainLayout are passed the same object by bind.
   */
  private UserPagerFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull FrameLayout emptyContainer, @NonNull FrameLayout header, @NonNull CoordinatorLayout mainLayout, @NonNull ProgressBar progressBar, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyContainer = emptyContainer;
    this.header = header;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the root takes layout params from the parent without being
    // added to it. The explicit addView below does the attaching, and asking for it without a
    // parent fails there.
    View root = inflater.inflate(R.layout.user_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run appbar, empty_container, header, progress_bar, tabs, toolbar, view_pager. id
    // always names the latest one, which is what a break reports.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // main_layout is the root itself, so no lookup is made and id is not updated here. The cast
      // requires the root to be a CoordinatorLayout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views.
      return new UserPagerFragmentBinding((CoordinatorLayout) rootView, appbar, emptyContainer, header, mainLayout, progressBar, tabs, toolbar, viewPager);
    }
    // The message names the missing view by its resource name, taken from the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
