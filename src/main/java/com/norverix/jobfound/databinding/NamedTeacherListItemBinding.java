/*
 * Binds named_teacher_list_item, a RelativeLayout holding three text views, a button and a
 * SimpleDraweeView, all with ids ending in _1. bind looks up each id in turn and builds the holder
 * only when all five are present, so every field is usable for the life of the binding. The
 * inflate overloads supply the tree, and getRoot returns its container.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class NamedTeacherListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classCount1;

  @NonNull
  public final Button gotoTeacherInfo1;

  @NonNull
  public final TextView teacherContent1;

  /**
   * Typed as SimpleDraweeView, so callers get that view's image-loading methods without a cast.
   */
  @NonNull
  public final SimpleDraweeView teacherHeadImage1;

  @NonNull
  public final TextView teacherName1;

  private NamedTeacherListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classCount1, @NonNull Button gotoTeacherInfo1,
      @NonNull TextView teacherContent1, @NonNull SimpleDraweeView teacherHeadImage1,
      @NonNull TextView teacherName1) {
    this.rootView = rootView;
    this.classCount1 = classCount1;
    this.gotoTeacherInfo1 = gotoTeacherInfo1;
    this.teacherContent1 = teacherContent1;
    this.teacherHeadImage1 = teacherHeadImage1;
    this.teacherName1 = teacherName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamedTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamedTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true, the view is
    // attached by addView below.
    View root = inflater.inflate(R.layout.named_teacher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamedTeacherListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is class_count_1, goto_teacher_info_1, teacher_content_1, teacher_head_image_1,
      // teacher_name_1; e.g. if only teacher_head_image_1 is absent, the first three are found,
      // the break fires there and teacher_name_1 is never searched.
      id = R.id.class_count_1;
      TextView classCount1 = ViewBindings.findChildViewById(rootView, id);
      if (classCount1 == null) {
        break missingId;
      }

      id = R.id.goto_teacher_info_1;
      Button gotoTeacherInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (gotoTeacherInfo1 == null) {
        break missingId;
      }

      id = R.id.teacher_content_1;
      TextView teacherContent1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherContent1 == null) {
        break missingId;
      }

      id = R.id.teacher_head_image_1;
      SimpleDraweeView teacherHeadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadImage1 == null) {
        break missingId;
      }

      id = R.id.teacher_name_1;
      TextView teacherName1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherName1 == null) {
        break missingId;
      }

      return new NamedTeacherListItemBinding((RelativeLayout) rootView, classCount1,
          gotoTeacherInfo1, teacherContent1, teacherHeadImage1, teacherName1);
    }
    // The message carries the resolved resource name of the missing id; a tree lacking any
    // required view cannot produce a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
