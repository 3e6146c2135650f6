/*
 * Wraps the class-details layout. inflate builds the view tree from
 * R.layout.fragment_class_details and hands its root to bind. bind looks up twenty-two descendant
 * views by ID and passes them, with the root cast to FrameLayout, into the private constructor.
 * Callers read the public final fields directly and use getRoot for the top view. Either every
 * required view is found and a fully populated binding comes back, or bind throws before any
 * object exists, so a binding never holds a null field.
 */
package com.ixbefen.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbefen.timetable.R;

public final class FragmentClassDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to FrameLayout, so a layout whose
   * root is another type fails in bind with ClassCastException and never gets here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView classAdditionalInfo;

  @NonNull
  public final LinearLayout classAuditoriumContainer;

  @NonNull
  public final TextView classAuditoriumText;

  @NonNull
  public final LinearLayout classCourseContainer;

  @NonNull
  public final TextView classCourseHeader;

  @NonNull
  public final ImageView classCourseImage;

  @NonNull
  public final TextView classCourseName;

  @NonNull
  public final TextView classDiscipline;

  @NonNull
  public final LinearLayout classLecturerContainer;

  @NonNull
  public final TextView classLecturerHeader;

  @NonNull
  public final ImageView classLecturerImage;

  @NonNull
  public final TextView classLecturerName;

  @NonNull
  public final LinearLayout classNoteContainer;

  @NonNull
  public final TextView classNoteSubhead;

  @NonNull
  public final TextView classNoteText;

  @NonNull
  public final LinearLayout classTimeContainer;

  @NonNull
  public final TextView classTimeText;

  @NonNull
  public final TextView classType;

  @NonNull
  public final RecyclerView linksList;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so that bind is the single way to build an instance. It only stores references and
   * does no checking of its own, relying on bind to have rejected nulls.
   */
  private FragmentClassDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView classAdditionalInfo, @NonNull LinearLayout classAuditoriumContainer,
      @NonNull TextView classAuditoriumText, @NonNull LinearLayout classCourseContainer,
      @NonNull TextView classCourseHeader, @NonNull ImageView classCourseImage,
      @NonNull TextView classCourseName, @NonNull TextView classDiscipline,
      @NonNull LinearLayout classLecturerContainer, @NonNull TextView classLecturerHeader,
      @NonNull ImageView classLecturerImage, @NonNull TextView classLecturerName,
      @NonNull LinearLayout classNoteContainer, @NonNull TextView classNoteSubhead,
      @NonNull TextView classNoteText, @NonNull LinearLayout classTimeContainer,
      @NonNull TextView classTimeText, @NonNull TextView classType,
      @NonNull RecyclerView linksList, @NonNull TextView title, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.classAdditionalInfo = classAdditionalInfo;
    this.classAuditoriumContainer = classAuditoriumContainer;
    this.classAuditoriumText = classAuditoriumText;
    this.classCourseContainer = classCourseContainer;
    this.classCourseHeader = classCourseHeader;
    this.classCourseImage = classCourseImage;
    this.classCourseName = classCourseName;
    this.classDiscipline = classDiscipline;
    this.classLecturerContainer = classLecturerContainer;
    this.classLecturerHeader = classLecturerHeader;
    this.classLecturerImage = classLecturerImage;
    this.classLecturerName = classLecturerName;
    this.classNoteContainer = classNoteContainer;
    this.classNoteSubhead = classNoteSubhead;
    this.classNoteText = classNoteText;
    this.classTimeContainer = classTimeContainer;
    this.classTimeText = classTimeText;
    this.classType = classType;
    this.linksList = linksList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to turn the root's layout_ attributes into
    // layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the new root itself rather than
    // the parent. parent is still passed so the root gets layout parameters suited to that
    // container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_class_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException. The view is
      // added before bind runs, so if bind then throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailsBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still names the view that was
    // missing. Java's definite-assignment rule also needs it set on every path that reaches the
    // throw below.
    int id;
    // Labelled block used as a jump target. Any null lookup breaks to the code after the block,
    // and only the full success path reaches the return inside it.
    missingId: {
      id = R.id.backBtn;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. It
      // returns null when no view has that ID or when the root is not a ViewGroup.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.classAdditionalInfo;
      TextView classAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (classAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.classAuditoriumContainer;
      LinearLayout classAuditoriumContainer = ViewBindings.findChildViewById(rootView, id);
      if (classAuditoriumContainer == null) {
        break missingId;
      }

      id = R.id.classAuditoriumText;
      TextView classAuditoriumText = ViewBindings.findChildViewById(rootView, id);
      if (classAuditoriumText == null) {
        break missingId;
      }

      id = R.id.classCourseContainer;
      LinearLayout classCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (classCourseContainer == null) {
        break missingId;
      }

      id = R.id.classCourseHeader;
      TextView classCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (classCourseHeader == null) {
        break missingId;
      }

      id = R.id.classCourseImage;
      ImageView classCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (classCourseImage == null) {
        break missingId;
      }

      id = R.id.classCourseName;
      TextView classCourseName = ViewBindings.findChildViewById(rootView, id);
      if (classCourseName == null) {
        break missingId;
      }

      id = R.id.classDiscipline;
      TextView classDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (classDiscipline == null) {
        break missingId;
      }

      id = R.id.classLecturerContainer;
      LinearLayout classLecturerContainer = ViewBindings.findChildViewById(rootView, id);
      if (classLecturerContainer == null) {
        break missingId;
      }

      id = R.id.classLecturerHeader;
      TextView classLecturerHeader = ViewBindings.findChildViewById(rootView, id);
      if (classLecturerHeader == null) {
        break missingId;
      }

      id = R.id.classLecturerImage;
      ImageView classLecturerImage = ViewBindings.findChildViewById(rootView, id);
      if (classLecturerImage == null) {
        break missingId;
      }

      id = R.id.classLecturerName;
      TextView classLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (classLecturerName == null) {
        break missingId;
      }

      id = R.id.classNoteContainer;
      LinearLayout classNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (classNoteContainer == null) {
        break missingId;
      }

      id = R.id.classNoteSubhead;
      TextView classNoteSubhead = ViewBindings.findChildViewById(rootView, id);
      if (classNoteSubhead == null) {
        break missingId;
      }

      id = R.id.classNoteText;
      TextView classNoteText = ViewBindings.findChildViewById(rootView, id);
      if (classNoteText == null) {
        break missingId;
      }

      id = R.id.classTimeContainer;
      LinearLayout classTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (classTimeContainer == null) {
        break missingId;
      }

      id = R.id.classTimeText;
      TextView classTimeText = ViewBindings.findChildViewById(rootView, id);
      if (classTimeText == null) {
        break missingId;
      }

      id = R.id.classType;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.linksList;
      RecyclerView linksList = ViewBindings.findChildViewById(rootView, id);
      if (linksList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast then requires the
      // inflated root to be a FrameLayout.
      return new FragmentClassDetailsBinding((FrameLayout) rootView, backBtn, classAdditionalInfo,
          classAuditoriumContainer, classAuditoriumText, classCourseContainer, classCourseHeader,
          classCourseImage, classCourseName, classDiscipline, classLecturerContainer,
          classLecturerHeader, classLecturerImage, classLecturerName, classNoteContainer,
          classNoteSubhead, classNoteText, classTimeContainer, classTimeText, classType, linksList,
          title, toolbar);
    }
    // Worked case: every view up to classNoteSubhead is found but classNoteText is not. id then
    // holds R.id.classNoteText, getResourceName turns it into a full name of the form
    // package:id/classNoteText, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
