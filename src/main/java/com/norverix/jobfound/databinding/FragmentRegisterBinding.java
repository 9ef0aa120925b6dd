/*
 * Exposes the views of the fragment_register form, a LinearLayout with three EditTexts, two
 * Buttons, a CheckBox and a TextView, as typed final fields. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind finds each required child
 * by id before calling the private constructor. Any absent view aborts binding with an exception
 * that names its id.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button getVerifyCodeBut;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView userInfoProtocol;

  @NonNull
  public final EditText verifyCode;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull Button confirmButton, @NonNull Button getVerifyCodeBut, @NonNull EditText password,
      @NonNull EditText phoneNum, @NonNull TextView userInfoProtocol, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirmButton = confirmButton;
    this.getVerifyCodeBut = getVerifyCodeBut;
    this.password = password;
    this.phoneNum = phoneNum;
    this.userInfoProtocol = userInfoProtocol;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater does not attach; the parent only supplies layout params.
    // Attaching is done below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Each view is found among the root's descendants, with its type taken from the variable. A
      // matching id on a view of another type throws ClassCastException here.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.user_info_protocol;
      TextView userInfoProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userInfoProtocol == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails even though every child was found.
      return new FragmentRegisterBinding((LinearLayout) rootView, checkbox, confirmButton,
          getVerifyCodeBut, password, phoneNum, userInfoProtocol, verifyCode);
    }
    // id holds the first id, in lookup order, that was not found, e.g. confirm_button when
    // checkbox exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
