/*
 * Binds the activity_staff_guide_teacher_list layout, a LinearLayout root holding a back button, a
 * RecyclerView and a Toolbar, into three final fields. inflate produces a detached root, adds it
 * to the parent on request and passes it to bind. bind finds each of the three ids in order and
 * builds the binding only when all of them are present.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityStaffGuideTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton goBack;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView guideTeacherRec;

  @NonNull
  public final Toolbar toolBar;

  private ActivityStaffGuideTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton goBack, @NonNull RecyclerView guideTeacherRec,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.guideTeacherRec = guideTeacherRec;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffGuideTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffGuideTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent only supplies layout params, and attaching is left
    // to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_staff_guide_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffGuideTeacherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The back button is looked up first, so if it is missing, the other two ids are never
      // searched.
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.guide_teacher_rec;
      RecyclerView guideTeacherRec = ViewBindings.findChildViewById(rootView, id);
      if (guideTeacherRec == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityStaffGuideTeacherListBinding((LinearLayout) rootView, goBack,
          guideTeacherRec, toolBar);
    }
    // Reached only by a break. For example, if guide_teacher_rec is absent, goBack was found
    // first, and the message names com.norverix.jobfound:id/guide_teacher_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
