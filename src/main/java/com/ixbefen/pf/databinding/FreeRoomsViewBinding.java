/*
 * Gives typed access to a card layout rooted at a MaterialCardView, holding three
 * LinearLayoutCompat containers and four AppCompatTextView fields. inflate creates the card and
 * calls bind, which requires the seven child views in id order and throws for the first one
 * missing. The resulting holder keeps the same view references for its lifetime, and callers reach
 * every child through its public fields.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixbefen.pf.R;

public final class FreeRoomsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat pickedBuildingBtn;

  @NonNull
  public final LinearLayoutCompat pickedDateBtn;

  @NonNull
  public final AppCompatTextView roomsPickedBuilding;

  @NonNull
  public final AppCompatTextView roomsPickedDate;

  @NonNull
  public final LinearLayoutCompat roomsTableFooter;

  @NonNull
  public final AppCompatTextView timeEnd;

  @NonNull
  public final AppCompatTextView timeStart;

  /**
   * Private and called only from bind, after every argument has been checked non-null.
   */
  private FreeRoomsViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat pickedBuildingBtn, @NonNull LinearLayoutCompat pickedDateBtn,
      @NonNull AppCompatTextView roomsPickedBuilding, @NonNull AppCompatTextView roomsPickedDate,
      @NonNull LinearLayoutCompat roomsTableFooter, @NonNull AppCompatTextView timeEnd,
      @NonNull AppCompatTextView timeStart) {
    this.rootView = rootView;
    this.pickedBuildingBtn = pickedBuildingBtn;
    this.pickedDateBtn = pickedDateBtn;
    this.roomsPickedBuilding = roomsPickedBuilding;
    this.roomsPickedDate = roomsPickedDate;
    this.roomsTableFooter = roomsTableFooter;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the card's own layout attributes are not turned into layout parameters, so
   * the caller supplies them when adding the view.
   */
  @NonNull
  public static FreeRoomsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeRoomsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the MaterialCardView root; a true attachToParent
    // then adds it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.free_rooms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeRoomsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go through the root's descendants, not the root, so the card itself is obtained by
      // the cast in the return statement.
      id = R.id.picked_building_btn;
      LinearLayoutCompat pickedBuildingBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickedBuildingBtn == null) {
        break missingId;
      }

      id = R.id.picked_date_btn;
      LinearLayoutCompat pickedDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickedDateBtn == null) {
        break missingId;
      }

      id = R.id.rooms_picked_building;
      AppCompatTextView roomsPickedBuilding = ViewBindings.findChildViewById(rootView, id);
      if (roomsPickedBuilding == null) {
        break missingId;
      }

      id = R.id.rooms_picked_date;
      AppCompatTextView roomsPickedDate = ViewBindings.findChildViewById(rootView, id);
      if (roomsPickedDate == null) {
        break missingId;
      }

      id = R.id.rooms_table_footer;
      LinearLayoutCompat roomsTableFooter = ViewBindings.findChildViewById(rootView, id);
      if (roomsTableFooter == null) {
        break missingId;
      }

      id = R.id.time_end;
      AppCompatTextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      AppCompatTextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      // A root of any type other than MaterialCardView makes this cast throw ClassCastException,
      // after all seven lookups have already passed.
      return new FreeRoomsViewBinding((MaterialCardView) rootView, pickedBuildingBtn, pickedDateBtn,
          roomsPickedBuilding, roomsPickedDate, roomsTableFooter, timeEnd, timeStart);
    }
    // With pickedBuildingBtn present but pickedDateBtn absent, id equals R.id.picked_date_btn and
    // the message ends with id/picked_date_btn; later missing views such as time_start go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
