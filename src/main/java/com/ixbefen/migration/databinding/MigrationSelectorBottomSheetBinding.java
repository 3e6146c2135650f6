/*
 * Binds migration_selector_bottom_sheet to a RecyclerView and an InlineSearchBar. bind looks each
 * up under the root in that order and throws a NullPointerException naming the first one missing.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, then call
 * bind.
 */
package com.ixbefen.migration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.InlineSearchBar;
import com.ixbefen.migration.R;

/**
 * View binding for migration_selector_bottom_sheet: a search bar over the list of choices.
 */
public final class MigrationSelectorBottomSheetBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to it; another root type fails with a
   * ClassCastException after both lookups succeed.
   */
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final InlineSearchBar searchBar;

  private MigrationSelectorBottomSheetBinding(LinearLayout rootView, RecyclerView recyclerView, InlineSearchBar searchBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static MigrationSelectorBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MigrationSelectorBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachedToParent) {
    View root = inflater.inflate(R.layout.migration_selector_bottom_sheet, parent, false);
    if (attachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MigrationSelectorBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // If both views are missing, only recycler_view is reported, since it is checked first.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      InlineSearchBar searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        id = R.id.search_bar;
        break missingId;
      }

      return new MigrationSelectorBottomSheetBinding((LinearLayout) rootView, recyclerView, searchBar);
    }
    // getResourceName gives the full package:id/name form, for example one ending in id/search_bar
    // when the search bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
