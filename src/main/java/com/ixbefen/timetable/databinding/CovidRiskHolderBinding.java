/*
 * Binds the covid_risk_holder layout: a ConstraintLayout root with two TextViews, counter and
 * title. inflate builds the views and optionally attaches them to a parent. bind then finds both
 * children by ID. It either returns a binding with both fields set or throws, naming the missing
 * view.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class CovidRiskHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView counter;

  public final TextView title;

  private CovidRiskHolderBinding(ConstraintLayout rootView, TextView counter,
      TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CovidRiskHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CovidRiskHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView only if attachToParent is true.
    // The return value is always the inflated root.
    View root = inflater.inflate(R.layout.covid_risk_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CovidRiskHolderBinding bind(View rootView) {
    int id;
    // The lookups run in order: counter, then title. Each failure breaks out of the block, so id
    // records which lookup failed. If counter is missing, title is never searched for.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CovidRiskHolderBinding((ConstraintLayout) rootView, counter, title);
    }
    // The resource name of the failing ID, not the raw number, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
