/*
 * Binds the chang_password_dialog layout: a LinearLayout root with two EditTexts, lastPwd and
 * newPwd, and four TextViews, changePwd, matchState, text1 and text2. Both inflate overloads end
 * in bind, which looks the six ids up in the fixed order change_pwd, last_pwd, match_state,
 * new_pwd, text1, text2. The first id not found aborts binding, and its resource name goes into a
 * NullPointerException message. A returned binding therefore holds all six views in final fields.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ChangPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePwd;

  @NonNull
  public final EditText lastPwd;

  @NonNull
  public final TextView matchState;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ChangPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView changePwd,
      @NonNull EditText lastPwd, @NonNull TextView matchState, @NonNull EditText newPwd,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.changePwd = changePwd;
    this.lastPwd = lastPwd;
    this.matchState = matchState;
    this.newPwd = newPwd;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the call returns the inflated root rather than
    // parent, which is the view bind needs; attaching, if wanted, is done next.
    View root = inflater.inflate(R.layout.chang_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if match_state is absent, the break leaves id
    // equal to R.id.match_state and the message names it, while new_pwd, text1 and text2 are never
    // searched.
    missingId: {
      id = R.id.change_pwd;
      TextView changePwd = ViewBindings.findChildViewById(rootView, id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.last_pwd;
      EditText lastPwd = ViewBindings.findChildViewById(rootView, id);
      if (lastPwd == null) {
        break missingId;
      }

      id = R.id.match_state;
      TextView matchState = ViewBindings.findChildViewById(rootView, id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ChangPasswordDialogBinding((LinearLayout) rootView, changePwd, lastPwd,
          matchState, newPwd, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
