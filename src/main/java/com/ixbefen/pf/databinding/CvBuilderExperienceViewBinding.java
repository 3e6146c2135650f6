/*
 * Binds the work-experience section: a LinearLayout root holding a container for entries and an
 * included add-work item. bind finds the included view by ID and wraps it in its own nested
 * binding before it looks up the container. Callers reach the item's children through
 * addWorkButton rather than directly.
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

import com.ixbefen.common.databinding.ActionItemHolderBinding;
import com.ixbefen.pf.R;

public final class CvBuilderExperienceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included item, not a View; its root is the view found under
   * add_work_button.
   */
  @NonNull
  public final ActionItemHolderBinding addWorkButton;

  @NonNull
  public final LinearLayout workExperienceContainer;

  private CvBuilderExperienceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ActionItemHolderBinding addWorkButton,
      @NonNull LinearLayout workExperienceContainer) {
    this.rootView = rootView;
    this.addWorkButton = addWorkButton;
    this.workExperienceContainer = workExperienceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderExperienceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderExperienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the root itself. Attaching follows only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_builder_experience_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderExperienceViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_work_button;
      // Typed as plain View because only its presence is checked here; its children are resolved
      // by the nested bind on the next line.
      View addWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (addWorkButton == null) {
        break missingId;
      }
      // Runs before the container lookup, so the nested binding is built even when
      // work_experience_container then turns out to be missing, in which case it is discarded.
      ActionItemHolderBinding binding_addWorkButton = ActionItemHolderBinding.bind(addWorkButton);

      id = R.id.work_experience_container;
      LinearLayout workExperienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceContainer == null) {
        break missingId;
      }

      return new CvBuilderExperienceViewBinding((LinearLayout) rootView, binding_addWorkButton,
          workExperienceContainer);
    }
    // id is whichever lookup failed, add_work_button or work_experience_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
