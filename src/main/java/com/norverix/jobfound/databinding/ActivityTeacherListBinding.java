/*
 * Binds the teacher list layout: a RelativeLayout root with a back button, a RecyclerView and a
 * toolbar. Inflation always goes through bind, which checks the three ids in order and fails on
 * the first one missing. A returned instance therefore has all three references set.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityTeacherListBinding implements ViewBinding {
  /**
   * The same view bind received. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView teacherListRec;

  @NonNull
  public final Toolbar toolBar;

  private ActivityTeacherListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton goBack, @NonNull RecyclerView teacherListRec,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.teacherListRec = teacherListRec;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false. Attaching, when asked for, happens through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if go_back is found but teacher_list_rec is not, the break leaves id at
    // R.id.teacher_list_rec. tool_bar is never looked up, and the exception names
    // teacher_list_rec.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.teacher_list_rec;
      RecyclerView teacherListRec = ViewBindings.findChildViewById(rootView, id);
      if (teacherListRec == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though all three children were
      // found.
      return new ActivityTeacherListBinding((RelativeLayout) rootView, goBack, teacherListRec,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
