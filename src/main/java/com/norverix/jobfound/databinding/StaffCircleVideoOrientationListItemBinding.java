/*
 * Inflates staff_circle_video_orientation_list_item and exposes its LinearLayout root twice,
 * through getRoot and as videoOrientationListLinear. It also exposes a videoOrientationText
 * TextView and a videoOrientationTrueFalse ImageView. bind casts the root first, then finds the
 * two children in order, and throws with the name of the first one that is absent.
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

import com.norverix.jobfound.R;

public final class StaffCircleVideoOrientationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoOrientationListLinear;

  @NonNull
  public final TextView videoOrientationText;

  @NonNull
  public final ImageView videoOrientationTrueFalse;

  private StaffCircleVideoOrientationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoOrientationListLinear,
      @NonNull TextView videoOrientationText,
      @NonNull ImageView videoOrientationTrueFalse) {
    this.rootView = rootView;
    this.videoOrientationListLinear = videoOrientationListLinear;
    this.videoOrientationText = videoOrientationText;
    this.videoOrientationTrueFalse = videoOrientationTrueFalse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffCircleVideoOrientationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffCircleVideoOrientationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated item root so bind can cast and search it.
    View root = inflater.inflate(R.layout.staff_circle_video_orientation_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffCircleVideoOrientationListItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the list container; breaks out to report the first
    // required child view that is missing.
    LinearLayout videoOrientationListLinear = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      // If video_orientation_text is missing, the ImageView is never looked up and its own absence
      // goes unreported.
      id = R.id.video_orientation_text;
      TextView videoOrientationText = ViewBindings.findChildViewById(rootView, id);
      if (videoOrientationText == null) {
        break missingId;
      }

      id = R.id.video_orientation_true_false;
      ImageView videoOrientationTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (videoOrientationTrueFalse == null) {
        break missingId;
      }

      // The first two constructor arguments are the same object, so getRoot() and
      // videoOrientationListLinear refer to one view.
      return new StaffCircleVideoOrientationListItemBinding((LinearLayout) rootView,
          videoOrientationListLinear, videoOrientationText, videoOrientationTrueFalse);
    }
    // getResourceName turns the id left at the break into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
