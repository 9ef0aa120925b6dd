/*
 * Binds the activity_interview_skill layout, rooted in a RelativeLayout, to fields for the go_back
 * image button, the skills_rec RecyclerView and the tool_bar Toolbar. inflate creates the tree,
 * and bind looks up the three children in order, returning a complete binding or throwing on the
 * first one that is missing.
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

public final class ActivityInterviewSkillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView skillsRec;

  @NonNull
  public final Toolbar toolBar;

  private ActivityInterviewSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton goBack, @NonNull RecyclerView skillsRec, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.skillsRec = skillsRec;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout itself because attachToRoot is false; that is the view bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_interview_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewSkillBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.skills_rec;
      RecyclerView skillsRec = ViewBindings.findChildViewById(rootView, id);
      if (skillsRec == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityInterviewSkillBinding((RelativeLayout) rootView, goBack, skillsRec,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
