/*
 * Binds a small layout holding one text input inside a LinearLayout root. inflate delegates to
 * bind, which throws a NullPointerException naming the position ID if that child is absent.
 */
package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.core.ui.widgets.BorderedEditText;
import com.ixbefen.pf.R;

public final class CvBuilderDesiredPositionViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderedEditText position;

  private CvBuilderDesiredPositionViewBinding(@NonNull LinearLayout rootView,
      @NonNull BorderedEditText position) {
    this.rootView = rootView;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderDesiredPositionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderDesiredPositionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root comes back for bind. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cv_builder_desired_position_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderDesiredPositionViewBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.position;
      BorderedEditText position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      return new CvBuilderDesiredPositionViewBinding((LinearLayout) rootView, position);
    }
    // Since position is the only lookup, id here always equals R.id.position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
