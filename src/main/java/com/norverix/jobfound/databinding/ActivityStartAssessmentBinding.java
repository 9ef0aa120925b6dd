/*
 * Holds typed references to the four child views the start-assessment layout needs, plus its
 * RelativeLayout root. Both inflate overloads end in bind, and a caller can also pass an existing
 * root to bind directly. bind looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find. All fields are final, so one instance stays tied
 * to one view tree.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityStartAssessmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertiseLogo;

  @NonNull
  public final LinearLayout assessmentArea;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Toolbar toolBar;

  private ActivityStartAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertiseLogo, @NonNull LinearLayout assessmentArea,
      @NonNull ImageButton goBack, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.advertiseLogo = advertiseLogo;
    this.assessmentArea = assessmentArea;
    this.goBack = goBack;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params, and attaching is done by hand below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAssessmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if advertise_logo and assessment_area are found but go_back is not, id still holds
    // R.id.go_back when the break runs. The message then ends with that id's full resource name,
    // in the form package:id/go_back.
    missingId: {
      id = R.id.advertise_logo;
      ImageView advertiseLogo = ViewBindings.findChildViewById(rootView, id);
      if (advertiseLogo == null) {
        break missingId;
      }

      id = R.id.assessment_area;
      LinearLayout assessmentArea = ViewBindings.findChildViewById(rootView, id);
      if (assessmentArea == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Even when all four children are found, this cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ActivityStartAssessmentBinding((RelativeLayout) rootView, advertiseLogo,
          assessmentArea, goBack, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
