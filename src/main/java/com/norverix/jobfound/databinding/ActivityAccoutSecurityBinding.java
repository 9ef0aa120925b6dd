/*
 * Gives typed access to the account-security screen: the root LinearLayout and nine child views,
 * among them the change-password, email, phone and log-out rows, their labels and the toolbar.
 * Inflating goes through R.layout.activity_accout_security and then bind, which resolves each
 * child by ID and builds the object with its private constructor. Code that holds the binding
 * reads the public final fields directly, and getRoot() returns the top view that the caller
 * places on screen.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityAccoutSecurityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePwdArea;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final LinearLayout emailArea;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final LinearLayout logOutArea;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final LinearLayout phoneNumArea;

  @NonNull
  public final ImageView phoneNumImg;

  @NonNull
  public final Toolbar toolBar;

  private ActivityAccoutSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePwdArea, @NonNull TextView emailAddress,
      @NonNull LinearLayout emailArea, @NonNull ImageButton goBack,
      @NonNull LinearLayout logOutArea, @NonNull TextView phoneNum,
      @NonNull LinearLayout phoneNumArea, @NonNull ImageView phoneNumImg,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.changePwdArea = changePwdArea;
    this.emailAddress = emailAddress;
    this.emailArea = emailArea;
    this.goBack = goBack;
    this.logOutArea = logOutArea;
    this.phoneNum = phoneNum;
    this.phoneNumArea = phoneNumArea;
    this.phoneNumImg = phoneNumImg;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the layout_ attributes of the root while
    // leaving the insertion to addView below; with attachToParent true and a null parent, that
    // call throws.
    View root = inflater.inflate(R.layout.activity_accout_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoutSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view; with go_back and email_area both missing, for example, the message names
    // email_area, since it is checked first.
    missingId: {
      id = R.id.change_pwd_area;
      LinearLayout changePwdArea = ViewBindings.findChildViewById(rootView, id);
      if (changePwdArea == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_area;
      LinearLayout emailArea = ViewBindings.findChildViewById(rootView, id);
      if (emailArea == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.log_out_area;
      LinearLayout logOutArea = ViewBindings.findChildViewById(rootView, id);
      if (logOutArea == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phone_num_area;
      LinearLayout phoneNumArea = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumArea == null) {
        break missingId;
      }

      id = R.id.phone_num_img;
      ImageView phoneNumImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumImg == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a tree with another root type
      // would throw ClassCastException here even if every child was found.
      return new ActivityAccoutSecurityBinding((LinearLayout) rootView, changePwdArea, emailAddress,
          emailArea, goBack, logOutArea, phoneNum, phoneNumArea, phoneNumImg, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
