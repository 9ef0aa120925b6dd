/*
 * Wraps the activity_career_assessment layout in a typed binding so callers reach its
 * RelativeLayout root and three required children without their own findViewById calls. Both
 * inflate overloads end in bind, which looks up each child id in a fixed order. It throws for the
 * first id that is absent; otherwise it passes all the views to the private constructor.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityCareerAssessmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertiseLogo;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so a binding can only come from bind, which has already checked that every view
   * argument is non-null.
   */
  private ActivityCareerAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertiseLogo, @NonNull ImageButton goBack, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.advertiseLogo = advertiseLogo;
    this.goBack = goBack;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareerAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareerAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater would return the parent
    // rather than the inflated root, and bind would then cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_career_assessment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareerAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advertise_logo;
      ImageView advertiseLogo = ViewBindings.findChildViewById(rootView, id);
      if (advertiseLogo == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ActivityCareerAssessmentBinding((RelativeLayout) rootView, advertiseLogo, goBack,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
