package com.ixbefen.pf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.ixbefen.pf.R;

/**
 * Binds R.layout.activity_applicant_main. mainActivityContainer and the private root are the same
 * ConstraintLayout; navHostFragment is the container the navigation stacks are shown in.
 */
public final class ActivityApplicantMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainActivityContainer;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityApplicantMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivityContainer, @NonNull FrameLayout navHostFragment,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.mainActivityContainer = mainActivityContainer;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicantMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicantMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_applicant_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicantMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout mainActivityContainer = (ConstraintLayout) rootView;

      id = R.id.navHostFragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityApplicantMainBinding((ConstraintLayout) rootView, mainActivityContainer,
          navHostFragment, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
