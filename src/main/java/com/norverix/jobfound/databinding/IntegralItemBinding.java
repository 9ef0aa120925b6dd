/*
 * Binds the integral_item layout: a RelativeLayout root holding a plain View dian1, a Button
 * progress, and two TextViews for the task name and award. inflate builds the tree and calls bind.
 * bind looks the four children up by id in declaration order and throws NullPointerException
 * naming the first absent one.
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

public final class IntegralItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class with id dian_1 satisfies the lookup.
   */
  @NonNull
  public final View dian1;

  /**
   * Typed as Button, so a child with id progress of any other class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final Button progress;

  @NonNull
  public final TextView taskAward;

  @NonNull
  public final TextView taskName;

  private IntegralItemBinding(@NonNull RelativeLayout rootView, @NonNull View dian1,
      @NonNull Button progress, @NonNull TextView taskAward, @NonNull TextView taskName) {
    this.rootView = rootView;
    this.dian1 = dian1;
    this.progress = progress;
    this.taskAward = taskAward;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dian_1;
      View dian1 = ViewBindings.findChildViewById(rootView, id);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.progress;
      Button progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.task_award;
      TextView taskAward = ViewBindings.findChildViewById(rootView, id);
      if (taskAward == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      return new IntegralItemBinding((RelativeLayout) rootView, dian1, progress, taskAward,
          taskName);
    }
    // For example, with task_award absent, the third lookup breaks out, id equals R.id.task_award,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
