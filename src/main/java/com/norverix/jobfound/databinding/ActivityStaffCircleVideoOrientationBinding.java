/*
 * Binds the activity_staff_circle_video_orientation layout, whose root is a RelativeLayout, to
 * four typed fields. inflate creates the view tree and hands its root to bind. bind looks up
 * choose_orientation_text_view, go_back, orientation_selected_finish_enter and
 * orientation_variety_rec in that order. It returns a binding only when all four are found and
 * otherwise throws with the first missing id.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityStaffCircleVideoOrientationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseOrientationTextView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Button orientationSelectedFinishEnter;

  @NonNull
  public final RecyclerView orientationVarietyRec;

  private ActivityStaffCircleVideoOrientationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseOrientationTextView, @NonNull ImageButton goBack,
      @NonNull Button orientationSelectedFinishEnter, @NonNull RecyclerView orientationVarietyRec) {
    this.rootView = rootView;
    this.chooseOrientationTextView = chooseOrientationTextView;
    this.goBack = goBack;
    this.orientationSelectedFinishEnter = orientationSelectedFinishEnter;
    this.orientationVarietyRec = orientationVarietyRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffCircleVideoOrientationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffCircleVideoOrientationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. attachToRoot is
    // false so the returned view is the new root, not parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_staff_circle_video_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffCircleVideoOrientationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the absent view. If
    // both go_back and orientation_variety_rec are missing, go_back is the one reported.
    missingId: {
      id = R.id.choose_orientation_text_view;
      TextView chooseOrientationTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseOrientationTextView == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.orientation_selected_finish_enter;
      // The found view is cast to Button on assignment, so a view with this id but another class
      // throws ClassCastException instead of the missing-id error.
      Button orientationSelectedFinishEnter = ViewBindings.findChildViewById(rootView, id);
      if (orientationSelectedFinishEnter == null) {
        break missingId;
      }

      id = R.id.orientation_variety_rec;
      RecyclerView orientationVarietyRec = ViewBindings.findChildViewById(rootView, id);
      if (orientationVarietyRec == null) {
        break missingId;
      }

      // All four children were found; the root must be a RelativeLayout for this cast.
      return new ActivityStaffCircleVideoOrientationBinding((RelativeLayout) rootView,
          chooseOrientationTextView, goBack, orientationSelectedFinishEnter, orientationVarietyRec);
    }
    // Turns the stored id into a full resource name, such as package:id/orientation_variety_rec,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
