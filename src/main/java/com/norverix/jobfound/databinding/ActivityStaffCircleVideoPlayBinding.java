/*
 * Binds the activity_staff_circle_video_play layout, rooted at a RelativeLayout, to nine typed
 * fields, one of them a player view from the cn.jzvd library. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id and returns a binding that holds all nine. If a
 * child is missing it throws an exception naming it. The binding keeps only final references, so
 * each call to inflate or bind produces a separate binding over the given tree.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.norverix.jobfound.R;

public final class ActivityStaffCircleVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button follow;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Button playCollect;

  @NonNull
  public final Button playLike;

  @NonNull
  public final Button playShare;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final ImageView staffNumHeadImage;

  @NonNull
  public final TextView staffNumName;

  /**
   * A JzvdStd player view declared in the layout; bind requires the view with id video_player to
   * be of this class.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  private ActivityStaffCircleVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button follow, @NonNull ImageButton goBack, @NonNull Button playCollect,
      @NonNull Button playLike, @NonNull Button playShare, @NonNull TextView playTitle,
      @NonNull ImageView staffNumHeadImage, @NonNull TextView staffNumName,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.follow = follow;
    this.goBack = goBack;
    this.playCollect = playCollect;
    this.playLike = playLike;
    this.playShare = playShare;
    this.playTitle = playTitle;
    this.staffNumHeadImage = staffNumHeadImage;
    this.staffNumName = staffNumName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffCircleVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffCircleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root rather than parent.
    // When attachToParent is true, addView attaches the root before it is bound.
    View root = inflater.inflate(R.layout.activity_staff_circle_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffCircleVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Assigning id before every lookup lets the code after the block name the view that failed.
    // Checks stop at the first null, so with both follow and video_player missing, only follow is
    // reported.
    missingId: {
      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.play_collect;
      Button playCollect = ViewBindings.findChildViewById(rootView, id);
      if (playCollect == null) {
        break missingId;
      }

      id = R.id.play_like;
      Button playLike = ViewBindings.findChildViewById(rootView, id);
      if (playLike == null) {
        break missingId;
      }

      id = R.id.play_share;
      Button playShare = ViewBindings.findChildViewById(rootView, id);
      if (playShare == null) {
        break missingId;
      }

      id = R.id.play_title;
      TextView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.staff_num_head_image;
      ImageView staffNumHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (staffNumHeadImage == null) {
        break missingId;
      }

      id = R.id.staff_num_name;
      TextView staffNumName = ViewBindings.findChildViewById(rootView, id);
      if (staffNumName == null) {
        break missingId;
      }

      id = R.id.video_player;
      // findChildViewById's result is cast to JzvdStd on assignment, so a different view class
      // under this id throws ClassCastException instead of the missing-id error.
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the cast requires a RelativeLayout root.
      return new ActivityStaffCircleVideoPlayBinding((RelativeLayout) rootView, follow, goBack,
          playCollect, playLike, playShare, playTitle, staffNumHeadImage, staffNumName,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing view, for example
    // package:id/play_like.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
