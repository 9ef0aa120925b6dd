/*
 * Binds the forgot-password layout to typed references for its two buttons and two text fields.
 * inflate builds the view tree from R.layout.fragment_forget_password and hands the root to bind.
 * bind looks up each child by id and calls the private constructor only after all four are found,
 * so every public field is non-null for the life of the binding.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button getVerifyCodeBut;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be skipped.
   */
  private FragmentForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull Button getVerifyCodeBut,
      @NonNull EditText phoneNum, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.getVerifyCodeBut = getVerifyCodeBut;
    this.phoneNum = phoneNum;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so bind always
    // gets the inflated root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentForgetPasswordBinding((LinearLayout) rootView, confirmButton,
          getVerifyCodeBut, phoneNum, verifyCode);
    }
    // Example: if both get_verify_code_but and verify_code are absent, checking stops at the first
    // of them, so id and the message name get_verify_code_but.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
