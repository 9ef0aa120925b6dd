/*
 * Binds the interview_skill_list_item layout: a RelativeLayout root with fbTime, hot and skillName
 * TextViews and a SimpleDraweeView skillImage. inflate builds the tree and passes its root to
 * bind. bind looks the children up by id in the order fb_time, hot, skill_image, skill_name, and
 * stops at the first one that is absent. All fields are final and set only once every lookup has
 * succeeded.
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

public final class InterviewSkillListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fbTime;

  @NonNull
  public final TextView hot;

  @NonNull
  public final SimpleDraweeView skillImage;

  @NonNull
  public final TextView skillName;

  private InterviewSkillListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fbTime, @NonNull TextView hot, @NonNull SimpleDraweeView skillImage,
      @NonNull TextView skillName) {
    this.rootView = rootView;
    this.fbTime = fbTime;
    this.hot = hot;
    this.skillImage = skillImage;
    this.skillName = skillName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewSkillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewSkillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the next step attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.interview_skill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewSkillListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fb_time;
      // The lookup searches below the root, not the root itself, and a child with this id but
      // another class throws ClassCastException here.
      TextView fbTime = ViewBindings.findChildViewById(rootView, id);
      if (fbTime == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.skill_image;
      SimpleDraweeView skillImage = ViewBindings.findChildViewById(rootView, id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.skill_name;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-RelativeLayout root whose children all match
      // throws ClassCastException here instead.
      return new InterviewSkillListItemBinding((RelativeLayout) rootView, fbTime, hot, skillImage,
          skillName);
    }
    // For example, if fb_time is absent, the first lookup breaks out at once, and the message
    // names R.id.fb_time in its full package:id form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
