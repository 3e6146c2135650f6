/*
 * Binds a layout made of a single TextView, which serves as both the root and text1. bind makes no
 * id lookup; it only checks for null and casts.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbefen.pf.R;

public final class SpinnerItemSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as the root; bind never searches for it by id.
   */
  @NonNull
  public final TextView text1;

  private SpinnerItemSmallBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemSmallBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so this check is what rejects a null root before it
    // reaches both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemSmallBinding((TextView) rootView, text1);
  }
}
