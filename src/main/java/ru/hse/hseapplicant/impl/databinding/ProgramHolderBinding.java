/*
 * Exposes the four views of one program card: its title, classification title, a favourite image
 * and a flexbox. bind searches below the given root for each id, in a fixed order, and returns a
 * binding only when all four exist. inflate creates the card from the layout, adds it to the
 * parent if asked, and binds it in one call.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.hse.hseapplicant.impl.R;

/**
 * Binds R.layout.program_holder, one program card.
 */
public final class ProgramHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classificationTitle;

  /**
   * An ImageView rather than a button type, so any click handling is attached to the image itself.
   */
  @NonNull
  public final ImageView faveButton;

  /**
   * Typed as a FlexboxLayout, which wraps its children onto new lines as space runs out.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final TextView title;

  private ProgramHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classificationTitle, @NonNull ImageView faveButton,
      @NonNull FlexboxLayout flexbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.classificationTitle = classificationTitle;
    this.faveButton = faveButton;
    this.flexbox = flexbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; if attachToParent is true, the card is added by
    // the addView call that follows.
    View root = inflater.inflate(R.layout.program_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run classification_title, fave_button, flexbox, title; id keeps the last one tried
    // so the exception names the first absent view.
    missingId: {
      id = R.id.classification_title;
      TextView classificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (classificationTitle == null) {
        break missingId;
      }

      id = R.id.fave_button;
      ImageView faveButton = ViewBindings.findChildViewById(rootView, id);
      if (faveButton == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after every child was
      // found.
      return new ProgramHolderBinding((LinearLayout) rootView, classificationTitle, faveButton,
          flexbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
