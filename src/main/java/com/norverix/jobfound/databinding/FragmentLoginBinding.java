/*
 * Binds the login layout to typed references for two text fields, three buttons and the root
 * LinearLayout. inflate builds the tree from R.layout.fragment_login and passes the root to bind.
 * bind looks up each child by id and constructs the binding only when all are present; otherwise a
 * NullPointerException names the first absent id.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgetPwdBut;

  @NonNull
  public final Button login;

  /**
   * Unlike the other fields, this one is the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout loginByAccPwdLinear;

  @NonNull
  public final Button loginByVerifyCode;

  @NonNull
  public final EditText loginText;

  @NonNull
  public final EditText userPwd;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button forgetPwdBut,
      @NonNull Button login, @NonNull LinearLayout loginByAccPwdLinear,
      @NonNull Button loginByVerifyCode, @NonNull EditText loginText, @NonNull EditText userPwd) {
    this.rootView = rootView;
    this.forgetPwdBut = forgetPwdBut;
    this.login = login;
    this.loginByAccPwdLinear = loginByAccPwdLinear;
    this.loginByVerifyCode = loginByVerifyCode;
    this.loginText = loginText;
    this.userPwd = userPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.forget_pwd_but;
      Button forgetPwdBut = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBut == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can never be reported missing. If the root is
      // not a LinearLayout, the cast throws ClassCastException before the remaining lookups run.
      LinearLayout loginByAccPwdLinear = (LinearLayout) rootView;

      id = R.id.login_by_verify_code;
      Button loginByVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (loginByVerifyCode == null) {
        break missingId;
      }

      id = R.id.login_text;
      EditText loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.user_pwd;
      EditText userPwd = ViewBindings.findChildViewById(rootView, id);
      if (userPwd == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as loginByAccPwdLinear.
      return new FragmentLoginBinding((LinearLayout) rootView, forgetPwdBut, login,
          loginByAccPwdLinear, loginByVerifyCode, loginText, userPwd);
    }
    // Example: if forget_pwd_but is present but login is absent, id already holds R.id.login, so
    // the message names login and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
