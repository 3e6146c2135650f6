/*
 * Wraps the root view of the big_divider_holder layout. The binding exposes no child views, only
 * that root. inflate creates the view and passes it to bind, which checks it for null and stores
 * it.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixbefen.timetable.R;

import java.util.Objects;

public final class BigDividerHolderBinding implements ViewBinding {
  private final View rootView;

  private BigDividerHolderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BigDividerHolderBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static BigDividerHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the returned root
    // is always the inflated view and never the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.big_divider_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BigDividerHolderBinding bind(View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    return new BigDividerHolderBinding(rootView);
  }
}
