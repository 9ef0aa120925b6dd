/*
 * Binds the find_job_raiders_item layout, a RelativeLayout root with an image and a title, to
 * typed fields. The root is also exposed as gonglue1. Both inflate overloads send the root to
 * bind. bind takes the root directly and looks up the image and title by ID, throwing with the
 * first missing ID's name.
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

import com.norverix.jobfound.R;

public final class FindJobRaidersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout gonglue1;

  @NonNull
  public final ImageView gonglueImage1;

  @NonNull
  public final TextView gonglueTitle1;

  private FindJobRaidersItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gonglue1, @NonNull ImageView gonglueImage1,
      @NonNull TextView gonglueTitle1) {
    this.rootView = rootView;
    this.gonglue1 = gonglue1;
    this.gonglueImage1 = gonglueImage1;
    this.gonglueTitle1 = gonglueTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindJobRaidersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobRaidersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root itself. The later addView requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.find_job_raiders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobRaidersItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than searched for, so this step cannot break out of the
      // block. id is therefore always set by a later lookup before any break.
      RelativeLayout gonglue1 = (RelativeLayout) rootView;

      // The remaining lookups run in order, so if the image and the title are both missing,
      // gonglue_image_1 is the name reported.
      id = R.id.gonglue_image_1;
      ImageView gonglueImage1 = ViewBindings.findChildViewById(rootView, id);
      if (gonglueImage1 == null) {
        break missingId;
      }

      id = R.id.gonglue_title_1;
      TextView gonglueTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (gonglueTitle1 == null) {
        break missingId;
      }

      // Both children were found; rootView is cast to RelativeLayout again for the root field,
      // giving two references to one view.
      return new FindJobRaidersItemBinding((RelativeLayout) rootView, gonglue1, gonglueImage1,
          gonglueTitle1);
    }
    // Converts the missing child's ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
