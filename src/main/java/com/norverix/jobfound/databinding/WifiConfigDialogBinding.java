/*
 * Binds the Wi-Fi config dialog layout: name and password EditTexts and a commit button under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind looks up commit,
 * wifi_name and wifi_pwd in that order, then either builds the binding or throws naming the first
 * missing id.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class WifiConfigDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPwd;

  private WifiConfigDialogBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull EditText wifiName, @NonNull EditText wifiPwd) {
    this.rootView = rootView;
    this.commit = commit;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the dialog itself; parent,
    // if given, supplies its layout params.
    View root = inflater.inflate(R.layout.wifi_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.commit;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view passed in
      // fails at this first lookup with the commit id in the message.
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_pwd;
      EditText wifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwd == null) {
        break missingId;
      }

      return new WifiConfigDialogBinding((LinearLayout) rootView, commit, wifiName, wifiPwd);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not found in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
