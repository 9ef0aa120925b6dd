/*
 * Binds modify_info_dialog, a RelativeLayout with two buttons, two text views and an image view,
 * into one holder. An instance is built only inside bind, after every one of the five ids has been
 * found, so the public fields are never null and never reassigned. Inflation, binding and getRoot
 * form a single path from layout resource to ready references.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ModifyInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button completeInfo;

  @NonNull
  public final TextView fullInfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button leapFrog;

  @NonNull
  public final TextView loginSuccess;

  /**
   * Private so that only bind, which has checked every view, can create an instance.
   */
  private ModifyInfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button completeInfo,
      @NonNull TextView fullInfo, @NonNull ImageView img, @NonNull Button leapFrog,
      @NonNull TextView loginSuccess) {
    this.rootView = rootView;
    this.completeInfo = completeInfo;
    this.fullInfo = fullInfo;
    this.img = img;
    this.leapFrog = leapFrog;
    this.loginSuccess = loginSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters but never attaches; attachment is
    // left to the branch below.
    View root = inflater.inflate(R.layout.modify_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order complete_info, full_info, img, leap_frog, login_success; e.g. a
    // layout lacking both img and login_success reports img, since the break happens before
    // login_success is searched.
    missingId: {
      id = R.id.complete_info;
      Button completeInfo = ViewBindings.findChildViewById(rootView, id);
      if (completeInfo == null) {
        break missingId;
      }

      id = R.id.full_info;
      TextView fullInfo = ViewBindings.findChildViewById(rootView, id);
      if (fullInfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.leap_frog;
      Button leapFrog = ViewBindings.findChildViewById(rootView, id);
      if (leapFrog == null) {
        break missingId;
      }

      id = R.id.login_success;
      TextView loginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loginSuccess == null) {
        break missingId;
      }

      return new ModifyInfoDialogBinding((RelativeLayout) rootView, completeInfo, fullInfo, img,
          leapFrog, loginSuccess);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
