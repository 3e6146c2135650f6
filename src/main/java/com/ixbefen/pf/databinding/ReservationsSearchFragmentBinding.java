/*
 * Wraps the reservations search layout, whose root is a NestedScrollView, and holds typed
 * references to fourteen of its child views so callers need no repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind, or a caller passes an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all of them exist; otherwise it throws, naming the first id it could not
 * find. Every field is final, so the references never change after construction.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixbefen.pf.R;
import com.ixbefen.pf.ui.views.FreeRoomsView;

public final class ReservationsSearchFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView displayMenu;

  @NonNull
  public final LinearLayoutCompat displayMenuBtn;

  @NonNull
  public final AppCompatTextView filtersCounter;

  @NonNull
  public final AppCompatTextView foundRooms;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final MaterialCardView roomsFiltersBtn;

  @NonNull
  public final LinearLayoutCompat roomsFiltersContainer;

  @NonNull
  public final MaterialCardView roomsPersonsBtn;

  @NonNull
  public final FreeRoomsView roomsTablet;

  @NonNull
  public final LinearLayoutCompat searchRoomsHeader;

  @NonNull
  public final AppCompatTextView seatsCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ReservationsSearchFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView displayMenu,
      @NonNull LinearLayoutCompat displayMenuBtn, @NonNull AppCompatTextView filtersCounter,
      @NonNull AppCompatTextView foundRooms, @NonNull ProgressBar progress,
      @NonNull RecyclerView resultRecyclerView, @NonNull MaterialCardView roomsFiltersBtn,
      @NonNull LinearLayoutCompat roomsFiltersContainer,
      @NonNull MaterialCardView roomsPersonsBtn, @NonNull FreeRoomsView roomsTablet,
      @NonNull LinearLayoutCompat searchRoomsHeader, @NonNull AppCompatTextView seatsCount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.displayMenu = displayMenu;
    this.displayMenuBtn = displayMenuBtn;
    this.filtersCounter = filtersCounter;
    this.foundRooms = foundRooms;
    this.progress = progress;
    this.resultRecyclerView = resultRecyclerView;
    this.roomsFiltersBtn = roomsFiltersBtn;
    this.roomsFiltersContainer = roomsFiltersContainer;
    this.roomsPersonsBtn = roomsPersonsBtn;
    this.roomsTablet = roomsTablet;
    this.searchRoomsHeader = searchRoomsHeader;
    this.seatsCount = seatsCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a container are not turned
   * into LayoutParams, and the view stays detached.
   */
  @NonNull
  public static ReservationsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to that container, but attaching
    // is done by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.reservations_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  /**
   * Lookups search below rootView in the order written. That order decides which id is reported
   * when several views are missing, because the first null result ends the search.
   */
  @NonNull
  public static ReservationsSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so if the view under this id has another class, the
      // assignment throws ClassCastException here rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // If appbar is found but display_menu is not, the break leaves id at R.id.display_menu, and
      // the twelve later checks never run.
      id = R.id.display_menu;
      AppCompatTextView displayMenu = ViewBindings.findChildViewById(rootView, id);
      if (displayMenu == null) {
        break missingId;
      }

      id = R.id.display_menu_btn;
      LinearLayoutCompat displayMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (displayMenuBtn == null) {
        break missingId;
      }

      id = R.id.filters_counter;
      AppCompatTextView filtersCounter = ViewBindings.findChildViewById(rootView, id);
      if (filtersCounter == null) {
        break missingId;
      }

      id = R.id.found_rooms;
      AppCompatTextView foundRooms = ViewBindings.findChildViewById(rootView, id);
      if (foundRooms == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.result_recycler_view;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.rooms_filters_btn;
      MaterialCardView roomsFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomsFiltersBtn == null) {
        break missingId;
      }

      id = R.id.rooms_filters_container;
      LinearLayoutCompat roomsFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsFiltersContainer == null) {
        break missingId;
      }

      id = R.id.rooms_persons_btn;
      MaterialCardView roomsPersonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomsPersonsBtn == null) {
        break missingId;
      }

      id = R.id.rooms_tablet;
      FreeRoomsView roomsTablet = ViewBindings.findChildViewById(rootView, id);
      if (roomsTablet == null) {
        break missingId;
      }

      id = R.id.search_rooms_header;
      LinearLayoutCompat searchRoomsHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchRoomsHeader == null) {
        break missingId;
      }

      id = R.id.seats_count;
      AppCompatTextView seatsCount = ViewBindings.findChildViewById(rootView, id);
      if (seatsCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView. It
      // is reached only after all fourteen children were found.
      return new ReservationsSearchFragmentBinding((NestedScrollView) rootView, appbar, displayMenu,
          displayMenuBtn, filtersCounter, foundRooms, progress, resultRecyclerView,
          roomsFiltersBtn, roomsFiltersContainer, roomsPersonsBtn, roomsTablet,
          searchRoomsHeader, seatsCount, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, and throws Resources.NotFoundException if the id is unknown to
    // these resources. The local variable may share the label's name because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing toolbar, the message ends with the resource name's ":id/toolbar" part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
