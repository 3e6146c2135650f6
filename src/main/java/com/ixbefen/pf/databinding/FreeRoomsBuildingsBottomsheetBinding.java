/*
 * Binds a bottom sheet layout made of a RecyclerView and an inline search bar, rooted at a
 * ConstraintLayout. inflate builds the tree and delegates to bind, which requires recycler_view
 * then search_bar and either returns the holder or throws naming the first one absent.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.InlineSearchBar;
import com.ixbefen.pf.R;

public final class FreeRoomsBuildingsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InlineSearchBar searchBar;

  private FreeRoomsBuildingsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull InlineSearchBar searchBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeRoomsBuildingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeRoomsBuildingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root; the parent, if given, only supplies
    // layout parameters until addView attaches it below.
    View root = inflater.inflate(R.layout.free_rooms_buildings_bottomsheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null parent and attachToParent true, addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeRoomsBuildingsBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      InlineSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new FreeRoomsBuildingsBottomsheetBinding((ConstraintLayout) rootView, recyclerView,
          searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
