/*
 * Gives typed access to the views of the activity_login layout: several LinearLayout and
 * RelativeLayout sections, a ViewPager with the viewPagerLogin and viewPagerRegister buttons
 * beside it, the phoneNum, verifyCode and two password EditTexts, prompt TextViews and further
 * action buttons. Callers inflate through either inflate overload, which ends in bind, or call
 * bind on a root they already hold. bind looks up nineteen views in a fixed order and throws with
 * the resource name of the first one absent. It takes the twentieth field, loginRelative, from the
 * root itself and only then builds the instance.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norverix.jobfound.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout forgetPwdRelative;

  @NonNull
  public final LinearLayout forgetPwdSecondPageRelative;

  @NonNull
  public final Button getVerifyCodeBut;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Button goBackLogin;

  /**
   * loginButton is a LinearLayout, not a Button, so click listeners must be set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final TextView loginPromptTextView;

  @NonNull
  public final RelativeLayout loginRegisterRelative;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, so the view with id login_register_view_pager2
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager loginRegisterViewPager2;

  /**
   * This is the same object as rootView and getRoot(); bind takes it from the root rather than
   * finding it by lookup.
   */
  @NonNull
  public final RelativeLayout loginRelative;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView promptSecondInputWrong;

  @NonNull
  public final Button resetPasswordBut;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final Button viewPagerLogin;

  @NonNull
  public final Button viewPagerRegister;

  /**
   * Private; bind is the only caller and passes the root for both rootView and loginRelative.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout forgetPwdRelative,
      @NonNull LinearLayout forgetPwdSecondPageRelative, @NonNull Button getVerifyCodeBut,
      @NonNull ImageButton goBack, @NonNull Button goBackLogin,
      @NonNull LinearLayout loginButton, @NonNull TextView loginPromptTextView,
      @NonNull RelativeLayout loginRegisterRelative, @NonNull ViewPager loginRegisterViewPager2,
      @NonNull RelativeLayout loginRelative, @NonNull Button nextStep, @NonNull EditText password1,
      @NonNull EditText password2, @NonNull EditText phoneNum, @NonNull TextView prompt,
      @NonNull TextView promptSecondInputWrong, @NonNull Button resetPasswordBut,
      @NonNull EditText verifyCode, @NonNull Button viewPagerLogin,
      @NonNull Button viewPagerRegister) {
    this.rootView = rootView;
    this.forgetPwdRelative = forgetPwdRelative;
    this.forgetPwdSecondPageRelative = forgetPwdSecondPageRelative;
    this.getVerifyCodeBut = getVerifyCodeBut;
    this.goBack = goBack;
    this.goBackLogin = goBackLogin;
    this.loginButton = loginButton;
    this.loginPromptTextView = loginPromptTextView;
    this.loginRegisterRelative = loginRegisterRelative;
    this.loginRegisterViewPager2 = loginRegisterViewPager2;
    this.loginRelative = loginRelative;
    this.nextStep = nextStep;
    this.password1 = password1;
    this.password2 = password2;
    this.phoneNum = phoneNum;
    this.prompt = prompt;
    this.promptSecondInputWrong = promptSecondInputWrong;
    this.resetPasswordBut = resetPasswordBut;
    this.verifyCode = verifyCode;
    this.viewPagerLogin = viewPagerLogin;
    this.viewPagerRegister = viewPagerRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent by hand only
    // after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first stores its id, so a break leaves id on the missing view and the
    // code after the block can name it.
    missingId: {
      id = R.id.forget_pwd_relative;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // and returns the first match in child order.
      LinearLayout forgetPwdRelative = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdRelative == null) {
        break missingId;
      }

      id = R.id.forget_pwd_second_page_relative;
      LinearLayout forgetPwdSecondPageRelative = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdSecondPageRelative == null) {
        break missingId;
      }

      id = R.id.get_verify_code_but;
      Button getVerifyCodeBut = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBut == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.go_back_login;
      Button goBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (goBackLogin == null) {
        break missingId;
      }

      id = R.id.login_button;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_prompt_text_view;
      TextView loginPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptTextView == null) {
        break missingId;
      }

      id = R.id.login_register_relative;
      RelativeLayout loginRegisterRelative = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterRelative == null) {
        break missingId;
      }

      id = R.id.login_register_view_pager2;
      ViewPager loginRegisterViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterViewPager2 == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById skips the root and could not return
      // it. This cast also runs before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here before next_step and the later ids are
      // checked.
      RelativeLayout loginRelative = (RelativeLayout) rootView;

      id = R.id.next_step;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.password_1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password_2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.prompt_second_input_wrong;
      TextView promptSecondInputWrong = ViewBindings.findChildViewById(rootView, id);
      if (promptSecondInputWrong == null) {
        break missingId;
      }

      id = R.id.reset_password_but;
      Button resetPasswordBut = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBut == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.view_pager_login;
      Button viewPagerLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLogin == null) {
        break missingId;
      }

      id = R.id.view_pager_register;
      Button viewPagerRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRegister == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts have already succeeded at this point, so
      // rootView and loginRelative refer to one object.
      return new ActivityLoginBinding((RelativeLayout) rootView, forgetPwdRelative,
          forgetPwdSecondPageRelative, getVerifyCodeBut, goBack, goBackLogin, loginButton,
          loginPromptTextView, loginRegisterRelative, loginRegisterViewPager2, loginRelative,
          nextStep, password1, password2, phoneNum, prompt, promptSecondInputWrong,
          resetPasswordBut, verifyCode, viewPagerLogin, viewPagerRegister);
    }
    // Example: if verify_code is absent but every earlier view exists, id still holds
    // R.id.verify_code and the message ends with a name of the form package:id/verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
