/*
 * Inflates second_class_content_item, a RelativeLayout holding a duration TextView, a title
 * TextView and a startStudy Button, and exposes them as final fields. Both inflate overloads end
 * in bind, which must find all three children before it constructs the holder. A single absent
 * child aborts the call with an exception naming it.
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

import com.norverix.jobfound.R;

public final class SecondClassContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView secondClassContentDuration;

  @NonNull
  public final TextView secondClassContentTitle;

  @NonNull
  public final Button startStudy;

  private SecondClassContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView secondClassContentDuration, @NonNull TextView secondClassContentTitle,
      @NonNull Button startStudy) {
    this.rootView = rootView;
    this.secondClassContentDuration = secondClassContentDuration;
    this.secondClassContentTitle = secondClassContentTitle;
    this.startStudy = startStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondClassContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondClassContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself. When attaching is
    // requested, it happens afterward through addView.
    View root = inflater.inflate(R.layout.second_class_content_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondClassContentItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Checks run duration, then title, then start_study, and the first one not found decides the
      // message. The break leaves id at that view's id, so later views are never searched.
      id = R.id.second_class_content_duration;
      TextView secondClassContentDuration = ViewBindings.findChildViewById(rootView, id);
      if (secondClassContentDuration == null) {
        break missingId;
      }

      id = R.id.second_class_content_title;
      TextView secondClassContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondClassContentTitle == null) {
        break missingId;
      }

      id = R.id.start_study;
      Button startStudy = ViewBindings.findChildViewById(rootView, id);
      if (startStudy == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new SecondClassContentItemBinding((RelativeLayout) rootView,
          secondClassContentDuration, secondClassContentTitle, startStudy);
    }
    // This is reached only through a break, and getResourceName yields the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
