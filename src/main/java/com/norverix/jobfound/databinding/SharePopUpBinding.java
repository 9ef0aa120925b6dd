/*
 * Inflates share_pop_up, a LinearLayout whose two ImageButtons are exposed as shareToMoments and
 * shareToWeChat. Both inflate overloads end in bind, which must find both buttons before it builds
 * the holder. A missing button aborts the call with a NullPointerException whose message carries
 * that button's resource name.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class SharePopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton shareToMoments;

  @NonNull
  public final ImageButton shareToWeChat;

  private SharePopUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton shareToMoments, @NonNull ImageButton shareToWeChat) {
    this.rootView = rootView;
    this.shareToMoments = shareToMoments;
    this.shareToWeChat = shareToWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the popup's own root as the result, and the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.share_pop_up, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopUpBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // share_to_moments is searched first, so if both buttons are missing only share_to_moments
      // is reported.
      id = R.id.share_to_moments;
      ImageButton shareToMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareToMoments == null) {
        break missingId;
      }

      id = R.id.share_to_weChat;
      ImageButton shareToWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareToWeChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SharePopUpBinding((LinearLayout) rootView, shareToMoments, shareToWeChat);
    }
    // getResourceName converts the id held at the break into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
