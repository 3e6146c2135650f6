/*
 * Binds the free rooms search screen, rooted at a NestedScrollView and holding an app bar and
 * toolbar, a range slider with text views, two card buttons, several linear containers, a
 * FreeRoomsView, a result list and a progress bar. The two inflate overloads create the layout and
 * call bind. bind resolves eighteen children in a fixed order, stops at the first missing one with
 * a NullPointerException naming its id, and otherwise passes all of them to the private
 * constructor. Callers then read the public final fields directly and use getRoot as the
 * fragment's view.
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
import com.ixbefen.pf.ui.views.CustomRangeSlider;
import com.ixbefen.pf.ui.views.FreeRoomsView;

public final class FreeRoomsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * bind only finds these views; it sets no text, visibility or listeners, so all their state
   * comes from the caller.
   */
  @NonNull
  public final AppCompatTextView classesRange;

  /**
   * The lookup result is assigned to this custom slider type, so the view with id classes_ranger
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomRangeSlider classesRanger;

  @NonNull
  public final AppCompatTextView displayMenu;

  @NonNull
  public final LinearLayoutCompat displayMenuBtn;

  @NonNull
  public final AppCompatTextView filtersCounter;

  @NonNull
  public final AppCompatTextView foundRooms;

  @NonNull
  public final AppCompatTextView intervalNumbers;

  @NonNull
  public final AppCompatTextView intervalText;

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
   * Receives all nineteen views, root first, in the same order as the field declarations; bind is
   * the only caller, so adding a view means extending the fields, this signature and the call in
   * bind together.
   */
  private FreeRoomsSearchFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView classesRange,
      @NonNull CustomRangeSlider classesRanger, @NonNull AppCompatTextView displayMenu,
      @NonNull LinearLayoutCompat displayMenuBtn, @NonNull AppCompatTextView filtersCounter,
      @NonNull AppCompatTextView foundRooms, @NonNull AppCompatTextView intervalNumbers,
      @NonNull AppCompatTextView intervalText, @NonNull ProgressBar progress,
      @NonNull RecyclerView resultRecyclerView, @NonNull MaterialCardView roomsFiltersBtn,
      @NonNull LinearLayoutCompat roomsFiltersContainer, @NonNull MaterialCardView roomsPersonsBtn,
      @NonNull FreeRoomsView roomsTablet, @NonNull LinearLayoutCompat searchRoomsHeader,
      @NonNull AppCompatTextView seatsCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.classesRange = classesRange;
    this.classesRanger = classesRanger;
    this.displayMenu = displayMenu;
    this.displayMenuBtn = displayMenuBtn;
    this.filtersCounter = filtersCounter;
    this.foundRooms = foundRooms;
    this.intervalNumbers = intervalNumbers;
    this.intervalText = intervalText;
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
   * With no parent, the root's own layout attributes have nothing to resolve against, so the
   * caller supplies layout parameters when it adds the view.
   */
  @NonNull
  public static FreeRoomsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeRoomsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the NestedScrollView root rather than the parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.free_rooms_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeRoomsSearchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of id names, the same order as the fields, and the first
    // failure wins: if display_menu and toolbar are both missing, only display_menu is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.classes_range;
      AppCompatTextView classesRange = ViewBindings.findChildViewById(rootView, id);
      if (classesRange == null) {
        break missingId;
      }

      id = R.id.classes_ranger;
      CustomRangeSlider classesRanger = ViewBindings.findChildViewById(rootView, id);
      if (classesRanger == null) {
        break missingId;
      }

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

      id = R.id.interval_numbers;
      AppCompatTextView intervalNumbers = ViewBindings.findChildViewById(rootView, id);
      if (intervalNumbers == null) {
        break missingId;
      }

      id = R.id.interval_text;
      AppCompatTextView intervalText = ViewBindings.findChildViewById(rootView, id);
      if (intervalText == null) {
        break missingId;
      }

      // This screen's progress view uses the id progress, not the progress_bar id used by the
      // explore and services list bindings, so the two names are not interchangeable.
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

      // Only the root is cast rather than looked up, since the child search starts below it; a
      // root that is not a NestedScrollView throws ClassCastException instead of the missing-view
      // error.
      return new FreeRoomsSearchFragmentBinding((NestedScrollView) rootView, appbar, classesRange,
          classesRanger, displayMenu, displayMenuBtn, filtersCounter, foundRooms, intervalNumbers,
          intervalText, progress, resultRecyclerView, roomsFiltersBtn, roomsFiltersContainer,
          roomsPersonsBtn, roomsTablet, searchRoomsHeader, seatsCount, toolbar);
    }
    // id still holds the last value assigned before the break, e.g. R.id.seats_count when only
    // seats_count is absent, and getResourceName expands it to a name ending in id/seats_count for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
