/*
 * Binds the guide_teacher_item layout: a RelativeLayout root with two TextViews and a Fresco
 * SimpleDraweeView for the head image. inflate builds the tree and passes its root to bind. bind
 * finds the children by id in the order content, head image, name, and stops at the first one that
 * is absent. The constructor is reached only when all three were found, so the public fields are
 * never null after construction.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class GuideTeacherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView teacherContent;

  @NonNull
  public final SimpleDraweeView teacherHeadImg;

  @NonNull
  public final TextView teacherName;

  private GuideTeacherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView teacherContent, @NonNull SimpleDraweeView teacherHeadImg,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.teacherContent = teacherContent;
    this.teacherHeadImg = teacherHeadImg;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_teacher_item, parent, false);
    // parent must be non-null here. The view is attached before bind runs, so it stays in parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTeacherItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.teacher_content;
      // The lookup skips the root itself, and a child with this id but a non-TextView class throws
      // ClassCastException at this assignment.
      TextView teacherContent = ViewBindings.findChildViewById(rootView, id);
      if (teacherContent == null) {
        break missingId;
      }

      id = R.id.teacher_head_img;
      SimpleDraweeView teacherHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadImg == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new GuideTeacherItemBinding((RelativeLayout) rootView, teacherContent, teacherHeadImg,
          teacherName);
    }
    // For example, with teacher_name absent, id still equals R.id.teacher_name, and the message
    // shows its full package:id/teacher_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
