/*
 * Binds the hot_test_item layout: a RelativeLayout root with count, title and user-reply TextViews
 * and a SimpleDraweeView image. bind takes hotTest directly from the root by a cast. It then looks
 * up the other four children by id and stops at the first one that is absent. Because hotTest and
 * rootView are the same object, getRoot and the hotTest field return the same view.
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

public final class HotTestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set by the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout hotTest;

  @NonNull
  public final TextView hotTestCount;

  @NonNull
  public final SimpleDraweeView hotTestImage1;

  @NonNull
  public final TextView hotTestTitle1;

  @NonNull
  public final TextView hotTestUserReply;

  private HotTestItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hotTest,
      @NonNull TextView hotTestCount, @NonNull SimpleDraweeView hotTestImage1,
      @NonNull TextView hotTestTitle1, @NonNull TextView hotTestUserReply) {
    this.rootView = rootView;
    this.hotTest = hotTest;
    this.hotTestCount = hotTestCount;
    this.hotTestImage1 = hotTestImage1;
    this.hotTestTitle1 = hotTestTitle1;
    this.hotTestUserReply = hotTestUserReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; the view is attached before bind, so a
    // failing bind leaves it in parent.
    View root = inflater.inflate(R.layout.hot_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById does not match the root itself.
      // A root that is not a RelativeLayout throws ClassCastException here, before any id is
      // checked.
      RelativeLayout hotTest = (RelativeLayout) rootView;

      id = R.id.hot_test_count;
      TextView hotTestCount = ViewBindings.findChildViewById(rootView, id);
      if (hotTestCount == null) {
        break missingId;
      }

      id = R.id.hot_test_image_1;
      // A child with id hot_test_image_1 that is not a SimpleDraweeView throws ClassCastException
      // at this assignment.
      SimpleDraweeView hotTestImage1 = ViewBindings.findChildViewById(rootView, id);
      if (hotTestImage1 == null) {
        break missingId;
      }

      id = R.id.hot_test_title_1;
      TextView hotTestTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (hotTestTitle1 == null) {
        break missingId;
      }

      id = R.id.hot_test_user_reply;
      TextView hotTestUserReply = ViewBindings.findChildViewById(rootView, id);
      if (hotTestUserReply == null) {
        break missingId;
      }

      return new HotTestItemBinding((RelativeLayout) rootView, hotTest, hotTestCount,
          hotTestImage1, hotTestTitle1, hotTestUserReply);
    }
    // For example, if hot_test_image_1 is absent, the second lookup breaks out with id equal to
    // R.id.hot_test_image_1, and the message shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
