/*
 * Binds the test screen layout: a RelativeLayout root with ten required children. These are three
 * buttons, a LinearLayout, three text views, a back image button, a DenyScrollViewPager from the
 * app's own diy package, and a toolbar. Callers get an instance from inflate or bind. bind is the
 * only place where lookups happen, and it either fills every field or throws naming the first
 * missing id. Because the fields are public and final, screen code reads them directly and cannot
 * swap them for other views.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.DenyScrollViewPager;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The tree's top view, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button answerCardBut;

  /**
   * The field name follows the layout id change_quesiton as spelled. Renaming either one alone
   * breaks the lookup in bind.
   */
  @NonNull
  public final LinearLayout changeQuesiton;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView currentAndTotal;

  @NonNull
  public final Button frontQuestion;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Button nextQuestion;

  /**
   * Typed as the app's own pager class, so the view with id test_content must be that class or a
   * subclass. A plain pager there fails at the assignment in bind.
   */
  @NonNull
  public final DenyScrollViewPager testContent;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final Toolbar toolBar;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull Button answerCardBut,
      @NonNull LinearLayout changeQuesiton, @NonNull TextView countDown,
      @NonNull TextView currentAndTotal, @NonNull Button frontQuestion, @NonNull ImageButton goBack,
      @NonNull Button nextQuestion, @NonNull DenyScrollViewPager testContent,
      @NonNull TextView testTitle, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.answerCardBut = answerCardBut;
    this.changeQuesiton = changeQuesiton;
    this.countDown = countDown;
    this.currentAndTotal = currentAndTotal;
    this.frontQuestion = frontQuestion;
    this.goBack = goBack;
    this.nextQuestion = nextQuestion;
    this.testContent = testContent;
    this.testTitle = testTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only provides layout params, and addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go from answer_card_but to tool_bar in this fixed order, and id is overwritten
    // before each one. Example: if count_down and next_question are both missing, the break
    // happens at count_down, so only count_down appears in the message.
    missingId: {
      id = R.id.answer_card_but;
      Button answerCardBut = ViewBindings.findChildViewById(rootView, id);
      if (answerCardBut == null) {
        break missingId;
      }

      id = R.id.change_quesiton;
      LinearLayout changeQuesiton = ViewBindings.findChildViewById(rootView, id);
      if (changeQuesiton == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.current_and_total;
      TextView currentAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (currentAndTotal == null) {
        break missingId;
      }

      id = R.id.front_question;
      Button frontQuestion = ViewBindings.findChildViewById(rootView, id);
      if (frontQuestion == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.next_question;
      Button nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.test_content;
      DenyScrollViewPager testContent = ViewBindings.findChildViewById(rootView, id);
      if (testContent == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root cast throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new ActivityTestBinding((RelativeLayout) rootView, answerCardBut, changeQuesiton,
          countDown, currentAndTotal, frontQuestion, goBack, nextQuestion, testContent, testTitle,
          toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
