/*
 * Binds the activity_level layout to typed fields, so callers can reach its toolbar, back button,
 * image view, several text views, a card layout, a table and a list without repeated id lookups. A
 * caller either inflates the layout through one of the inflate overloads, which both end in bind,
 * or hands an already inflated root to bind directly. bind looks up each required view under the
 * root. It builds an instance holding all of them only when every one is present and otherwise
 * throws on the first one absent, so a constructed binding never holds a null view.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class ActivityLevelBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final TextView integration;

  @NonNull
  public final LinearLayout integrationCard;

  @NonNull
  public final TextView levelRuleTitle;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TableLayout ruleDetail;

  /**
   * The task list is only located here, so setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton goBack,
      @NonNull SimpleDraweeView headImg, @NonNull TextView integration,
      @NonNull LinearLayout integrationCard, @NonNull TextView levelRuleTitle,
      @NonNull TextView rule, @NonNull TableLayout ruleDetail, @NonNull RecyclerView taskList,
      @NonNull Toolbar toolBar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.headImg = headImg;
    this.integration = integration;
    this.integrationCard = integrationCard;
    this.levelRuleTitle = levelRuleTitle;
    this.rule = rule;
    this.ruleDetail = ruleDetail;
    this.taskList = taskList;
    this.toolBar = toolBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout parameters suited to
    // parent without attaching the view; attaching is then done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and the block is left, it still
    // holds the id of the view that was missing.
    int id;
    // findChildViewById searches only the root's children and their subtrees and returns null if
    // the root is not a ViewGroup; the first null breaks out of this block to the throw below.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.integration;
      TextView integration = ViewBindings.findChildViewById(rootView, id);
      if (integration == null) {
        break missingId;
      }

      id = R.id.integration_card;
      LinearLayout integrationCard = ViewBindings.findChildViewById(rootView, id);
      if (integrationCard == null) {
        break missingId;
      }

      id = R.id.level_rule_title;
      TextView levelRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelRuleTitle == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_detail;
      TableLayout ruleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ruleDetail == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityLevelBinding((LinearLayout) rootView, goBack, headImg, integration,
          integrationCard, levelRuleTitle, rule, ruleDetail, taskList, toolBar, userName);
    }
    // getResourceName turns the numeric id into a readable name, for example a missing go_back
    // view yields a message ending in a name of the form package:id/go_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
