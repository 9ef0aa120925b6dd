/*
 * Binds the followed_staff_num_item layout: a LinearLayout with a cancel button, a head image view
 * and a name label, exposed as typed fields. Inflation always passes the root to bind. bind looks
 * up the three children in a fixed order and either returns the binding or throws naming the
 * earliest missing ID.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class FollowedStaffNumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelFollow;

  @NonNull
  public final SimpleDraweeView staffNumHeadImage;

  @NonNull
  public final TextView staffNumName;

  private FollowedStaffNumItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelFollow, @NonNull SimpleDraweeView staffNumHeadImage,
      @NonNull TextView staffNumName) {
    this.rootView = rootView;
    this.cancelFollow = cancelFollow;
    this.staffNumHeadImage = staffNumHeadImage;
    this.staffNumName = staffNumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowedStaffNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowedStaffNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false keeps the returned view equal to the layout
    // root while still giving it the parent's layout params. The manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.followed_staff_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowedStaffNumItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that could not be
    // found. Order is cancel_follow, staff_num_head_image, staff_num_name; for instance, with the
    // image and name both missing, staff_num_head_image is reported.
    missingId: {
      id = R.id.cancel_follow;
      // The found view is cast to Button from the variable type; a view with this ID of another
      // class throws ClassCastException instead of the missing-view error.
      Button cancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (cancelFollow == null) {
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

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FollowedStaffNumItemBinding((LinearLayout) rootView, cancelFollow,
          staffNumHeadImage, staffNumName);
    }
    // Resolves the failing ID into its package:type/name form so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
