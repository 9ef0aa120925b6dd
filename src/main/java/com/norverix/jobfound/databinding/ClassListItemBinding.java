/*
 * Binds the class_list_item layout: a RelativeLayout root with a SimpleDraweeView classImage and
 * two TextViews, className and studyCount. Both inflate overloads end in bind, which looks up
 * class_image, class_name and study_count in that order and builds the binding only if all three
 * are found. The fields are public and final, set once by the private constructor.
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

public final class ClassListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView classImage;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView studyCount;

  private ClassListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView classImage, @NonNull TextView className,
      @NonNull TextView studyCount) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.className = className;
    this.studyCount = studyCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.class_list_item, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_image;
      // The id name matches the one in the assessment list item, but here the view must be a
      // SimpleDraweeView, because the generic lookup casts it to this type.
      SimpleDraweeView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.study_count;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      return new ClassListItemBinding((RelativeLayout) rootView, classImage, className, studyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
