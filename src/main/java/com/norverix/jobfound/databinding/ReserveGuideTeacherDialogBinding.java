/*
 * Binds the reserve_guide_teacher_dialog layout, whose root is a RelativeLayout holding two
 * Buttons, an ImageButton, two EditTexts and a TextView. inflate inflates the layout, optionally
 * adds its root to a parent, and passes the root to bind. bind resolves the six ids in a fixed
 * order and builds the binding only when all of them are present.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * Unlike the LinearLayout bindings, getRoot here returns a RelativeLayout, and bind casts rootView
 * to that type.
 */
public final class ReserveGuideTeacherDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button commit;

  @NonNull
  public final ImageButton dismissButton;

  /**
   * name and phoneNum are EditText fields, so their current input is read through getText() on
   * these references.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView title;

  private ReserveGuideTeacherDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull Button commit, @NonNull ImageButton dismissButton,
      @NonNull EditText name, @NonNull EditText phoneNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.dismissButton = dismissButton;
    this.name = name;
    this.phoneNum = phoneNum;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveGuideTeacherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params with attachToRoot false. The explicit
   * addView then attaches the root when asked, which means parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static ReserveGuideTeacherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_guide_teacher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first of cancel, commit, dismissButton, name, phone_num
   * and title that is missing. Throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ReserveGuideTeacherDialogBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ReserveGuideTeacherDialogBinding((RelativeLayout) rootView, cancel, commit,
          dismissButton, name, phoneNum, title);
    }
    // For example, the message ends in "com.norverix.jobfound:id/phone_num" when phone_num is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
