/*
 * View binding for a layout whose root is the list. inflate creates the layout and optionally
 * attaches it, then bind wraps the root without any id lookup.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.hse.hseapplicant.impl.R;

/**
 * The layout's root is the list itself, so getRoot() and recyclerView return the same object.
 */
public final class FragmentApplicantClassificationsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentApplicantClassificationsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicantClassificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantClassificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, which is what
    // bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_applicant_classifications, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantClassificationsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so Java callers that pass null get this explicit
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentApplicantClassificationsBinding((RecyclerView) rootView, recyclerView);
  }
}
