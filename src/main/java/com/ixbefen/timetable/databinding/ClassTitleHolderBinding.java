/*
 * Binds the class_title_holder layout: a LinearLayout root with two TextViews, classDiscipline and
 * classType. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up each child by ID and throws if one is absent, so a returned binding always holds
 * both views.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class ClassTitleHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView classDiscipline;

  public final TextView classType;

  private ClassTitleHolderBinding(LinearLayout rootView,
      TextView classDiscipline, TextView classType) {
    this.rootView = rootView;
    this.classDiscipline = classDiscipline;
    this.classType = classType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassTitleHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassTitleHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the method adds the view to the parent only
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.class_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassTitleHolderBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the ID being
    // searched. The error below then names the first missing view. For example, if classDiscipline
    // is found but classType is not, id is R.id.classType when the block exits.
    missingId: {
      id = R.id.classDiscipline;
      TextView classDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (classDiscipline == null) {
        break missingId;
      }

      id = R.id.classType;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ClassTitleHolderBinding((LinearLayout) rootView, classDiscipline, classType);
    }
    // The int ID is converted to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
