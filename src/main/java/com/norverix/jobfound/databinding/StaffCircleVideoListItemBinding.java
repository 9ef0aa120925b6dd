/*
 * Inflates staff_circle_video_list_item and binds six children under a LinearLayout root: a like
 * count, a like toggle image, an item image and title, and a head image and name. Two of these
 * children are Fresco SimpleDraweeViews. Both inflate overloads end in bind, which searches the
 * children one after another in a fixed order and passes all six to the private constructor only
 * when every one is found. A single absent child stops the search and raises a
 * NullPointerException naming it, so the holder never has null fields.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class StaffCircleVideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffCircleLikeCount;

  @NonNull
  public final ImageView staffCircleLikeOrNotLike;

  @NonNull
  public final SimpleDraweeView staffCircleListItemImage;

  @NonNull
  public final TextView staffCircleListItemTitle;

  @NonNull
  public final SimpleDraweeView staffCircleNumHeadImage;

  @NonNull
  public final TextView staffCircleNumName;

  private StaffCircleVideoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffCircleLikeCount, @NonNull ImageView staffCircleLikeOrNotLike,
      @NonNull SimpleDraweeView staffCircleListItemImage,
      @NonNull TextView staffCircleListItemTitle,
      @NonNull SimpleDraweeView staffCircleNumHeadImage, @NonNull TextView staffCircleNumName) {
    this.rootView = rootView;
    this.staffCircleLikeCount = staffCircleLikeCount;
    this.staffCircleLikeOrNotLike = staffCircleLikeOrNotLike;
    this.staffCircleListItemImage = staffCircleListItemImage;
    this.staffCircleListItemTitle = staffCircleListItemTitle;
    this.staffCircleNumHeadImage = staffCircleNumHeadImage;
    this.staffCircleNumName = staffCircleNumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffCircleVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffCircleVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the item root itself, which bind then searches. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.staff_circle_video_list_item, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffCircleVideoListItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: like count, like toggle, item image, title, head image, name.
      // id always tracks the current lookup, so if only staff_circle_num_name is missing, the five
      // earlier lookups succeed and the message names staff_circle_num_name.
      id = R.id.staff_circle_like_count;
      TextView staffCircleLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleLikeCount == null) {
        break missingId;
      }

      id = R.id.staff_circle_like_or_not_like;
      ImageView staffCircleLikeOrNotLike = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleLikeOrNotLike == null) {
        break missingId;
      }

      id = R.id.staff_circle_list_item_image;
      // Lookups are typed, so a view with this id but of another type throws ClassCastException
      // here instead of reaching the missing-id message.
      SimpleDraweeView staffCircleListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleListItemImage == null) {
        break missingId;
      }

      id = R.id.staff_circle_list_item_title;
      TextView staffCircleListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleListItemTitle == null) {
        break missingId;
      }

      id = R.id.staff_circle_num_head_image;
      SimpleDraweeView staffCircleNumHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleNumHeadImage == null) {
        break missingId;
      }

      id = R.id.staff_circle_num_name;
      TextView staffCircleNumName = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleNumName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout.
      return new StaffCircleVideoListItemBinding((LinearLayout) rootView, staffCircleLikeCount,
          staffCircleLikeOrNotLike, staffCircleListItemImage, staffCircleListItemTitle,
          staffCircleNumHeadImage, staffCircleNumName);
    }
    // This is reached only through a break, and the resource name of the failing id forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
