/*
 * Binds the user credits layout, a LinearLayout with nine required children: five text views,
 * three image views and a CreditsProgressView. The inflate overloads build the tree and delegate
 * to bind. bind looks up each child by id in a fixed order and constructs the binding only when
 * all nine are found. The first miss throws a NullPointerException carrying that id's full
 * resource name, so a layout change that drops or renames any of these ids fails here and not
 * later.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.pf.R;
import com.ixbefen.pf.ui.views.CreditsProgressView;

public final class UserCreditsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applied;

  /**
   * A view class from the app's ui.views package. The lookup assigns whatever view carries this
   * id, so a different class there throws ClassCastException in bind.
   */
  @NonNull
  public final CreditsProgressView creditsProgressView;

  @NonNull
  public final TextView earned;

  @NonNull
  public final ImageView iconApplied;

  @NonNull
  public final ImageView iconResearch;

  @NonNull
  public final ImageView iconService;

  @NonNull
  public final TextView need;

  @NonNull
  public final TextView research;

  @NonNull
  public final TextView service;

  /**
   * Private; only bind calls it, after all nine lookups have succeeded.
   */
  private UserCreditsHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView applied,
      @NonNull CreditsProgressView creditsProgressView, @NonNull TextView earned,
      @NonNull ImageView iconApplied, @NonNull ImageView iconResearch,
      @NonNull ImageView iconService, @NonNull TextView need, @NonNull TextView research,
      @NonNull TextView service) {
    this.rootView = rootView;
    this.applied = applied;
    this.creditsProgressView = creditsProgressView;
    this.earned = earned;
    this.iconApplied = iconApplied;
    this.iconResearch = iconResearch;
    this.iconService = iconService;
    this.need = need;
    this.research = research;
    this.service = service;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreditsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container-dependent layout attributes of the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreditsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. Attaching follows the flag, and with the flag set,
    // parent must not be null.
    View root = inflater.inflate(R.layout.user_credits_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreditsHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of checks decides what is reported. For example, if applied,
    // credits_progress_view, earned and icon_applied are found but icon_research is not, id is
    // left at R.id.icon_research after the fifth lookup, and icon_service, need, research and
    // service are never checked.
    missingId: {
      id = R.id.applied;
      TextView applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.credits_progress_view;
      CreditsProgressView creditsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (creditsProgressView == null) {
        break missingId;
      }

      id = R.id.earned;
      TextView earned = ViewBindings.findChildViewById(rootView, id);
      if (earned == null) {
        break missingId;
      }

      id = R.id.icon_applied;
      ImageView iconApplied = ViewBindings.findChildViewById(rootView, id);
      if (iconApplied == null) {
        break missingId;
      }

      id = R.id.icon_research;
      ImageView iconResearch = ViewBindings.findChildViewById(rootView, id);
      if (iconResearch == null) {
        break missingId;
      }

      id = R.id.icon_service;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.need;
      TextView need = ViewBindings.findChildViewById(rootView, id);
      if (need == null) {
        break missingId;
      }

      // research and icon_research are separate ids, so each needs its own view in the layout.
      id = R.id.research;
      TextView research = ViewBindings.findChildViewById(rootView, id);
      if (research == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserCreditsHolderBinding((LinearLayout) rootView, applied, creditsProgressView,
          earned, iconApplied, iconResearch, iconService, need, research, service);
    }
    // The name comes from the id left by the break, so it always matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
