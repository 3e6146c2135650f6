/*
 * Binds the grade pager layout, a FrameLayout holding a RecyclerView of pages and a progress bar.
 * inflate creates the layout and passes its root to bind, which checks pageRecycler first and
 * progress second, throws for the first one absent and otherwise returns a fixed holder.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.pf.R;

public final class FragmentGradePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView pageRecycler;

  @NonNull
  public final ProgressBar progress;

  private FragmentGradePagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView pageRecycler, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pageRecycler = pageRecycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; addView below
    // does the attaching when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_grade_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradePagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pageRecycler;
      RecyclerView pageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pageRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentGradePagerBinding((FrameLayout) rootView, pageRecycler, progress);
    }
    // With pageRecycler found but progress missing, id is R.id.progress and getResourceName turns
    // it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
