/*
 * Binds the chang_bind_phone_dialog layout, a LinearLayout root with five required children: one
 * TextView, one Button and three EditTexts. inflate builds the view tree, using parent only for
 * layout params, optionally adds it to parent, and then calls bind. bind resolves every child once
 * and passes them to the private constructor, so each public field is set exactly once and never
 * reassigned. A binding is only returned when all five views exist.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ChangBindPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindNewPhone;

  @NonNull
  public final Button getVerifyCodeBut;

  @NonNull
  public final EditText lastPhone;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ChangBindPhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindNewPhone, @NonNull Button getVerifyCodeBut,
      @NonNull EditText lastPhone, @NonNull EditText newPhone, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.bindNewPhone = bindNewPhone;
    this.getVerifyCodeBut = getVerifyCodeBut;
    this.lastPhone = lastPhone;
    this.newPhone = newPhone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chang_bind_phone_dialog, parent, false);
    // With attachToParent true and parent null, this addView call throws, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangBindPhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // All five views must be present. Lookups go in the order below, and the first missing one
    // ends bind with its resource name, such as com.norverix.jobfound:id/last_phone.
    missingId: {
      id = R.id.bind_new_phone;
      TextView bindNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindNewPhone == null) {
        break missingId;
      }

      id = R.id.get_verify_code_but;
      Button getVerifyCodeBut = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBut == null) {
        break missingId;
      }

      id = R.id.last_phone;
      EditText lastPhone = ViewBindings.findChildViewById(rootView, id);
      if (lastPhone == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ChangBindPhoneDialogBinding((LinearLayout) rootView, bindNewPhone,
          getVerifyCodeBut, lastPhone, newPhone, verifyCode);
    }
    // Only reached through a break, so id holds the layout id that was not found; getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
