/*
 * Binds a layout made only of a RecyclerView, which is exposed both through getRoot and as the
 * recycler field. No child is looked up, so bind cannot fail on a missing id; it only checks for
 * null and casts.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixbefen.pf.R;

public final class SheetGradeDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as the root, because bind casts rootView instead of searching below it.
   */
  @NonNull
  public final RecyclerView recycler;

  private SheetGradeDetailsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_grade_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGradeDetailsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and nothing else here dereferences rootView. Without this
    // check, a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;

    return new SheetGradeDetailsBinding((RecyclerView) rootView, recycler);
  }
}
