/*
 * Binds a registration dialog layout: a LinearLayout root with three buttons and three text
 * inputs. All inflation goes through bind. bind resolves the six ids one by one and stops at the
 * first that is absent, throwing a NullPointerException that carries that id's resource name. A
 * successfully built instance has every field set and keeps them for its lifetime.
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

public final class AdminRegisterDialogBinding implements ViewBinding {
  /**
   * Top view of the dialog tree. getRoot returns it without change.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * A Button, like cancel and ok. bind's assignment fails if the layout uses another widget type
   * for get_verify_code_but.
   */
  @NonNull
  public final Button getVerifyCodeBut;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText verifyCode;

  private AdminRegisterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button getVerifyCodeBut, @NonNull Button ok, @NonNull EditText password,
      @NonNull EditText phoneNum, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.getVerifyCodeBut = getVerifyCodeBut;
    this.ok = ok;
    this.password = password;
    this.phoneNum = phoneNum;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached dialog view, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.admin_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminRegisterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is cancel, get_verify_code_but, ok, password, phone_num, verify_code. Example: if ok
    // is missing, cancel and get_verify_code_but have already been found, and the message names
    // ok.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.get_verify_code_but;
      Button getVerifyCodeBut = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBut == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      // All six children exist at this point. The root must still be a LinearLayout for the cast
      // to pass.
      return new AdminRegisterDialogBinding((LinearLayout) rootView, cancel, getVerifyCodeBut, ok,
          password, phoneNum, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
