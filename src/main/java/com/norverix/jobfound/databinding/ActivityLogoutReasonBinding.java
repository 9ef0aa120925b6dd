/*
 * Maps the activity_logout_reason layout to typed fields: six CheckBoxes reason1 to reason6, a
 * commit Button, a back button and a toolbar, all under a LinearLayout root. Either inflate
 * overload inflates the layout and forwards it to bind. bind searches the root's descendants for
 * each id and returns an instance only if all nine views are present. The checkboxes are
 * independent views here, with no grouping or single-choice logic tying them together.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityLogoutReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final ImageButton goBack;

  /**
   * There are six separate CheckBox fields rather than an array, so code that reads the chosen
   * reasons must check reason1 through reason6 one by one.
   */
  @NonNull
  public final CheckBox reason1;

  @NonNull
  public final CheckBox reason2;

  @NonNull
  public final CheckBox reason3;

  @NonNull
  public final CheckBox reason4;

  @NonNull
  public final CheckBox reason5;

  @NonNull
  public final CheckBox reason6;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; bind is its only caller, after every lookup has succeeded.
   */
  private ActivityLogoutReasonBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull ImageButton goBack, @NonNull CheckBox reason1, @NonNull CheckBox reason2,
      @NonNull CheckBox reason3, @NonNull CheckBox reason4, @NonNull CheckBox reason5,
      @NonNull CheckBox reason6, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.commit = commit;
    this.goBack = goBack;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given; the root is attached by the explicit
    // addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; the first null result breaks out, leaving id on the
    // missing view for the message below.
    missingId: {
      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      // The reason ids are checked from reason_1 to reason_6, so with reason_3 and reason_5 both
      // absent the exception names reason_3.
      id = R.id.reason_1;
      CheckBox reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      CheckBox reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      CheckBox reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      CheckBox reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason_5;
      CheckBox reason5 = ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason_6;
      CheckBox reason6 = ViewBindings.findChildViewById(rootView, id);
      if (reason6 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new ActivityLogoutReasonBinding((LinearLayout) rootView, commit, goBack, reason1,
          reason2, reason3, reason4, reason5, reason6, toolBar);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
