/*
 * Inflates staff_circle_orientation_choose_list_item, a RelativeLayout holding a chooseOrNot
 * ImageView, an orientationBgImg Fresco SimpleDraweeView and an orientationItem TextView. inflate
 * always routes through bind, which resolves the three children in that order. It then either
 * builds the holder with every field set or throws with the name of the first absent view.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class StaffCircleOrientationChooseListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseOrNot;

  @NonNull
  public final SimpleDraweeView orientationBgImg;

  @NonNull
  public final TextView orientationItem;

  private StaffCircleOrientationChooseListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseOrNot, @NonNull SimpleDraweeView orientationBgImg,
      @NonNull TextView orientationItem) {
    this.rootView = rootView;
    this.chooseOrNot = chooseOrNot;
    this.orientationBgImg = orientationBgImg;
    this.orientationItem = orientationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffCircleOrientationChooseListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffCircleOrientationChooseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the return value is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.staff_circle_orientation_choose_list_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffCircleOrientationChooseListItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // id tracks each lookup in turn, so the view reported is the first one missing in the order
      // chooseOrNot, orientationBgImg, orientationItem.
      id = R.id.choose_or_not;
      ImageView chooseOrNot = ViewBindings.findChildViewById(rootView, id);
      if (chooseOrNot == null) {
        break missingId;
      }

      id = R.id.orientation_bg_img;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another type throws ClassCastException here instead of taking the missing-view path.
      SimpleDraweeView orientationBgImg = ViewBindings.findChildViewById(rootView, id);
      if (orientationBgImg == null) {
        break missingId;
      }

      id = R.id.orientation_item;
      TextView orientationItem = ViewBindings.findChildViewById(rootView, id);
      if (orientationItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new StaffCircleOrientationChooseListItemBinding((RelativeLayout) rootView, chooseOrNot,
          orientationBgImg, orientationItem);
    }
    // This is reached only through a break, and getResourceName turns the remembered id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
