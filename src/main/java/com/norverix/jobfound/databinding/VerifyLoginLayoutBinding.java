/*
 * Binds the verify-code login layout under a LinearLayout root: a phone number field, a code
 * field, and buttons to request a code, confirm, and switch to account-and-password login.
 * Inflated views pass straight into bind, which resolves the five ids in order and throws naming
 * the first one it cannot find. Because the root is a LinearLayout, bind's final cast and getRoot
 * use that type.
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

public final class VerifyLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button getVerifyCodeBut;

  @NonNull
  public final Button loginByAccPwdButton;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText verifyCode;

  private VerifyLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull Button getVerifyCodeBut, @NonNull Button loginByAccPwdButton,
      @NonNull EditText phoneNum, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.getVerifyCodeBut = getVerifyCodeBut;
    this.loginByAccPwdButton = loginByAccPwdButton;
    this.phoneNum = phoneNum;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from its XML attributes; the
    // three-argument form with a parent lets those attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_login_layout, parent, false);
    // Attaching after inflation keeps bind working on the layout root; attachToParent true with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.get_verify_code_but;
      Button getVerifyCodeBut = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBut == null) {
        break missingId;
      }

      id = R.id.login_by_acc_pwd_button;
      Button loginByAccPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (loginByAccPwdButton == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all five
      // children were found.
      return new VerifyLoginLayoutBinding((LinearLayout) rootView, confirmButton, getVerifyCodeBut,
          loginByAccPwdButton, phoneNum, verifyCode);
    }
    // For example, if phone_num is present but verify_code is absent, the four earlier checks pass
    // and the message names verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
