/*
 * Gives typed access to the child views of the teacher list item layout: three text views and one
 * SimpleDraweeView under a RelativeLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and then either builds the binding or throws naming the first
 * id it did not find. The constructor is private and all fields are final, so each instance is
 * built once by bind and never rebound.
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

public final class TeacherListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final TextView teacherContent1;

  @NonNull
  public final SimpleDraweeView teacherHeadImage1;

  @NonNull
  public final TextView teacherName1;

  private TeacherListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView classCount,
      @NonNull TextView teacherContent1, @NonNull SimpleDraweeView teacherHeadImage1,
      @NonNull TextView teacherName1) {
    this.rootView = rootView;
    this.classCount = classCount;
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
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the item root rather than the
    // parent, while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.teacher_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.class_count;
      TextView classCount = ViewBindings.findChildViewById(rootView, id);
      if (classCount == null) {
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

      return new TeacherListItemBinding((RelativeLayout) rootView, classCount, teacherContent1,
          teacherHeadImage1, teacherName1);
    }
    // Reached only through a break, so id holds the failed lookup: if class_count is found but
    // teacher_content_1 is not, the message carries teacher_content_1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
