/*
 * Wraps the activity_check_in layout, whose root is a ScrollView, in a typed binding with fourteen
 * required child views held in public final fields. inflate builds the view tree and hands its
 * root to bind. bind checks the children one after another in the order listed and throws for the
 * first absent id. If none is absent, it passes them all to the private constructor. A caller
 * keeps the returned binding and reads the root through getRoot and the children through the
 * fields.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.CirCleBarView;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button checkBut;

  @NonNull
  public final RelativeLayout checkInArea;

  @NonNull
  public final RelativeLayout checkInBg;

  @NonNull
  public final ImageButton checkInCalendar;

  @NonNull
  public final RelativeLayout checkInCalendarArea;

  /**
   * Declared as the project's CirCleBarView, so the layout entry with this id must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CirCleBarView checkInDiyBox;

  @NonNull
  public final TextView checkRuleTitle;

  @NonNull
  public final ImageButton checkShare;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final TextView jobBean;

  @NonNull
  public final TextView levelScore;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView signatureText1;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, and bind is its only caller, so every field is non-null once a binding exists.
   */
  private ActivityCheckInBinding(@NonNull ScrollView rootView, @NonNull Button checkBut,
      @NonNull RelativeLayout checkInArea, @NonNull RelativeLayout checkInBg,
      @NonNull ImageButton checkInCalendar, @NonNull RelativeLayout checkInCalendarArea,
      @NonNull CirCleBarView checkInDiyBox, @NonNull TextView checkRuleTitle,
      @NonNull ImageButton checkShare, @NonNull ImageButton goBack, @NonNull TextView jobBean,
      @NonNull TextView levelScore, @NonNull TextView rule, @NonNull TextView signatureText1,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.checkBut = checkBut;
    this.checkInArea = checkInArea;
    this.checkInBg = checkInBg;
    this.checkInCalendar = checkInCalendar;
    this.checkInCalendarArea = checkInCalendarArea;
    this.checkInDiyBox = checkInDiyBox;
    this.checkRuleTitle = checkRuleTitle;
    this.checkShare = checkShare;
    this.goBack = goBack;
    this.jobBean = jobBean;
    this.levelScore = levelScore;
    this.rule = rule;
    this.signatureText1 = signatureText1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind would then cast the parent to ScrollView.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.check_but;
      Button checkBut = ViewBindings.findChildViewById(rootView, id);
      if (checkBut == null) {
        break missingId;
      }

      id = R.id.check_in_area;
      RelativeLayout checkInArea = ViewBindings.findChildViewById(rootView, id);
      if (checkInArea == null) {
        break missingId;
      }

      id = R.id.check_in_bg;
      RelativeLayout checkInBg = ViewBindings.findChildViewById(rootView, id);
      if (checkInBg == null) {
        break missingId;
      }

      // For example, if check_in_bg resolves but check_in_calendar does not, id holds
      // R.id.check_in_calendar at the break. The message then names that entry, and the nine later
      // ids are never looked up.
      id = R.id.check_in_calendar;
      ImageButton checkInCalendar = ViewBindings.findChildViewById(rootView, id);
      if (checkInCalendar == null) {
        break missingId;
      }

      id = R.id.check_in_calendar_area;
      RelativeLayout checkInCalendarArea = ViewBindings.findChildViewById(rootView, id);
      if (checkInCalendarArea == null) {
        break missingId;
      }

      id = R.id.check_in_diy_box;
      // The found view is assigned to a CirCleBarView local, so a different view type under this
      // id fails here rather than when the field is used.
      CirCleBarView checkInDiyBox = ViewBindings.findChildViewById(rootView, id);
      if (checkInDiyBox == null) {
        break missingId;
      }

      id = R.id.check_rule_title;
      TextView checkRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleTitle == null) {
        break missingId;
      }

      id = R.id.check_share;
      ImageButton checkShare = ViewBindings.findChildViewById(rootView, id);
      if (checkShare == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.job_bean;
      TextView jobBean = ViewBindings.findChildViewById(rootView, id);
      if (jobBean == null) {
        break missingId;
      }

      id = R.id.level_score;
      TextView levelScore = ViewBindings.findChildViewById(rootView, id);
      if (levelScore == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.signature_text_1;
      TextView signatureText1 = ViewBindings.findChildViewById(rootView, id);
      if (signatureText1 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException for any other root type, even
      // after all fourteen children were found.
      return new ActivityCheckInBinding((ScrollView) rootView, checkBut, checkInArea, checkInBg,
          checkInCalendar, checkInCalendarArea, checkInDiyBox, checkRuleTitle, checkShare, goBack,
          jobBean, levelScore, rule, signatureText1, toolBar);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName turns it into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
