/*
 * Gives typed access to the logout_dialog layout: an ImageButton, an ImageView and a TextView
 * under a RelativeLayout root. bind checks the three ids in order and builds the holder only when
 * all exist, so every public field is non-null for the life of the instance. The inflate overloads
 * just produce the root that bind receives.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageButton, so callers get image methods and click handling on one view.
   */
  @NonNull
  public final ImageButton shutDown;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView successText;

  private LogoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton shutDown,
      @NonNull ImageView successImg, @NonNull TextView successText) {
    this.rootView = rootView;
    this.shutDown = shutDown;
    this.successImg = successImg;
    this.successText = successText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the attach flag is handled by the manual
    // addView below.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shut_down;
      ImageButton shutDown = ViewBindings.findChildViewById(rootView, id);
      if (shutDown == null) {
        break missingId;
      }

      id = R.id.success_img;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      return new LogoutDialogBinding((RelativeLayout) rootView, shutDown, successImg, successText);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName turns
    // it into a readable name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
