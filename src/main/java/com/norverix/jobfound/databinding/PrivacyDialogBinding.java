/*
 * Binds the privacy_dialog layout: a LinearLayout root with buttons found under ids agree and exit
 * and a TextView under protocol_text. inflate inflates the layout and calls bind on its root. bind
 * checks the three ids in turn and either builds the binding or throws NullPointerException naming
 * the first absent id.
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

import com.norverix.jobfound.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView protocolText;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull Button exit, @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.agree = agree;
    this.exit = exit;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but is not attached by the inflater.
   * Attaching happens through addView only when attachToParent is true, so parent may be null only
   * when that flag is false.
   */
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result never has a null field: bind either finds all three views or throws before the
   * constructor runs.
   */
  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      return new PrivacyDialogBinding((LinearLayout) rootView, agree, exit, protocolText);
    }
    // For example, the message ends in "com.norverix.jobfound:id/protocol_text" when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
