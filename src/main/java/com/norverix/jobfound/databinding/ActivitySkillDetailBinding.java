/*
 * Binds the activity_skill_detail layout, rooted at a RelativeLayout, to eight typed fields.
 * inflate builds the tree and passes the root to bind. bind checks seven children by id and takes
 * the eighth, contentView, directly from the root. Any absent child stops binding with an
 * exception that names it.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivitySkillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Holds the same object as rootView; bind assigns the root itself here instead of searching the
   * tree.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageButton skillCollect;

  @NonNull
  public final ImageButton skillShare;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  private ActivitySkillDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout contentView, @NonNull ImageButton goBack,
      @NonNull TextView introduction, @NonNull ImageButton skillCollect,
      @NonNull ImageButton skillShare, @NonNull TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.content = content;
    this.contentView = contentView;
    this.goBack = goBack;
    this.introduction = introduction;
    this.skillCollect = skillCollect;
    this.skillShare = skillShare;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root; when attaching is
    // requested, addView does it before bind runs.
    View root = inflater.inflate(R.layout.activity_skill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it identifies the missing view. Only the
    // first missing id in this order is reported, for example content before title.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than looked up, so contentView can never trigger
      // the missing-view error. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.skill_collect;
      ImageButton skillCollect = ViewBindings.findChildViewById(rootView, id);
      if (skillCollect == null) {
        break missingId;
      }

      id = R.id.skill_share;
      ImageButton skillShare = ViewBindings.findChildViewById(rootView, id);
      if (skillShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView and contentView are passed the same object.
      return new ActivitySkillDetailBinding((RelativeLayout) rootView, content, contentView,
          goBack, introduction, skillCollect, skillShare, title, toolBar);
    }
    // The resolved name identifies the view that failed, of the form package:id/skill_share when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
