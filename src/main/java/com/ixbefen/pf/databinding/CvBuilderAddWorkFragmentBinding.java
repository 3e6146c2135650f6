/*
 * Holds direct references to every view of the work-entry screen layout, so callers can use them
 * without repeated lookups. A binding comes about in one of two ways: an inflate overload builds
 * the layout and passes its root to bind, or a caller that already has an inflated root calls bind
 * directly. bind resolves each child by resource ID in a fixed order and throws on the first one
 * it cannot find. The private constructor only stores what bind found, so every public field is
 * non-null once an instance exists.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbefen.core.ui.widgets.BorderedEditText;
import com.ixbefen.core.ui.widgets.HseButton;
import com.ixbefen.pf.R;

public final class CvBuilderAddWorkFragmentBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; the same object is also exposed as
   * mainLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout achievementsLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HseButton button;

  @NonNull
  public final BorderedEditText companyDescription;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final FrameLayout dateFrom;

  @NonNull
  public final AppCompatTextView dateFromTextView;

  @NonNull
  public final TextView dateFromTitle;

  @NonNull
  public final FrameLayout dateTo;

  @NonNull
  public final AppCompatTextView dateToTextView;

  @NonNull
  public final TextView dateToTitle;

  @NonNull
  public final LinearLayout dutiesLayout;

  @NonNull
  public final BorderedEditText employerTitle;

  /**
   * Not looked up by ID: bind fills it with the root itself cast to CoordinatorLayout, so it is
   * always the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final BorderedEditText position;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BorderedEditText website;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already known to
   * be non-null; it only assigns the fields.
   */
  private CvBuilderAddWorkFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout achievementsLayout, @NonNull AppBarLayout appbar,
      @NonNull HseButton button, @NonNull BorderedEditText companyDescription,
      @NonNull NestedScrollView container, @NonNull FrameLayout dateFrom,
      @NonNull AppCompatTextView dateFromTextView, @NonNull TextView dateFromTitle,
      @NonNull FrameLayout dateTo, @NonNull AppCompatTextView dateToTextView,
      @NonNull TextView dateToTitle, @NonNull LinearLayout dutiesLayout,
      @NonNull BorderedEditText employerTitle, @NonNull CoordinatorLayout mainLayout,
      @NonNull BorderedEditText position, @NonNull Toolbar toolbar,
      @NonNull BorderedEditText website) {
    this.rootView = rootView;
    this.achievementsLayout = achievementsLayout;
    this.appbar = appbar;
    this.button = button;
    this.companyDescription = companyDescription;
    this.container = container;
    this.dateFrom = dateFrom;
    this.dateFromTextView = dateFromTextView;
    this.dateFromTitle = dateFromTitle;
    this.dateTo = dateTo;
    this.dateToTextView = dateToTextView;
    this.dateToTitle = dateToTitle;
    this.dutiesLayout = dutiesLayout;
    this.employerTitle = employerTitle;
    this.mainLayout = mainLayout;
    this.position = position;
    this.toolbar = toolbar;
    this.website = website;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderAddWorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderAddWorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_builder_add_work_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderAddWorkFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set just before each lookup, so a null result that breaks out of this labeled block
    // leaves id naming the view that was not found. For example, if date_to is absent, id equals
    // R.id.date_to at the break, and none of the later views are looked up.
    missingId: {
      id = R.id.achievements_layout;
      LinearLayout achievementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button;
      HseButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_description;
      BorderedEditText companyDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDescription == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_from;
      FrameLayout dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_from_text_view;
      AppCompatTextView dateFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTextView == null) {
        break missingId;
      }

      id = R.id.date_from_title;
      TextView dateFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTitle == null) {
        break missingId;
      }

      id = R.id.date_to;
      FrameLayout dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.date_to_text_view;
      AppCompatTextView dateToTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateToTextView == null) {
        break missingId;
      }

      id = R.id.date_to_title;
      TextView dateToTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateToTitle == null) {
        break missingId;
      }

      id = R.id.duties_layout;
      LinearLayout dutiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutiesLayout == null) {
        break missingId;
      }

      id = R.id.employer_title;
      BorderedEditText employerTitle = ViewBindings.findChildViewById(rootView, id);
      if (employerTitle == null) {
        break missingId;
      }

      // The root is taken by cast instead of a child lookup, so there is no missing-ID check for
      // it; a root of any other type throws ClassCastException here.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.position;
      BorderedEditText position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.website;
      BorderedEditText website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      return new CvBuilderAddWorkFragmentBinding((CoordinatorLayout) rootView, achievementsLayout,
          appbar, button, companyDescription, container, dateFrom, dateFromTextView, dateFromTitle,
          dateTo, dateToTextView, dateToTitle, dutiesLayout, employerTitle, mainLayout, position,
          toolbar, website);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
