/*
 * Binds the video feed item layout: a RelativeLayout root holding a video view, a loading bar,
 * follow, collect, like and share buttons, a title, an author name, an author avatar and a helper
 * view. inflate creates the tree and bind resolves ten children by id, stopping at the first one
 * absent. One field, container, is not looked up at all but is the root itself, so container and
 * getRoot always return the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.widget.component.TikTokView;
import com.work.android.loadview.DouyinLoadingBarView;

public final class TikTokItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerHelper;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button follow;

  @NonNull
  public final DouyinLoadingBarView loadingView;

  @NonNull
  public final Button playCollect;

  @NonNull
  public final Button playLike;

  @NonNull
  public final Button playShare;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final SimpleDraweeView staffNumHeadImage;

  @NonNull
  public final TextView staffNumName;

  @NonNull
  public final TikTokView videoView;

  private TikTokItemBinding(@NonNull RelativeLayout rootView, @NonNull View centerHelper,
      @NonNull RelativeLayout container, @NonNull Button follow,
      @NonNull DouyinLoadingBarView loadingView, @NonNull Button playCollect,
      @NonNull Button playLike, @NonNull Button playShare, @NonNull TextView playTitle,
      @NonNull SimpleDraweeView staffNumHeadImage, @NonNull TextView staffNumName,
      @NonNull TikTokView videoView) {
    this.rootView = rootView;
    this.centerHelper = centerHelper;
    this.container = container;
    this.follow = follow;
    this.loadingView = loadingView;
    this.playCollect = playCollect;
    this.playLike = playLike;
    this.playShare = playShare;
    this.playTitle = playTitle;
    this.staffNumHeadImage = staffNumHeadImage;
    this.staffNumName = staffNumName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tik_tok_item, parent, false);
    // parent must be non-null when attachToParent is true; the root is added after inflation so
    // that bind still receives the item root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikTokItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.center_helper;
      View centerHelper = ViewBindings.findChildViewById(rootView, id);
      if (centerHelper == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so it cannot find the root; the root is
      // cast directly instead. id is left unchanged because this step cannot fail with a missing
      // view, only with ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DouyinLoadingBarView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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
      SimpleDraweeView staffNumHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (staffNumHeadImage == null) {
        break missingId;
      }

      id = R.id.staff_num_name;
      TextView staffNumName = ViewBindings.findChildViewById(rootView, id);
      if (staffNumName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Any earlier missing view skips this lookup, so the exception reports the earliest absent
      // id in the order written; for example, a missing play_like is reported even if video_view
      // is also absent.
      TikTokView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new TikTokItemBinding((RelativeLayout) rootView, centerHelper, container, follow,
          loadingView, playCollect, playLike, playShare, playTitle, staffNumHeadImage,
          staffNumName, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the failure names the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
