/*
 * Gives typed access to the answer-card screen, whose root is a RelativeLayout holding a
 * RecyclerView, a submit button, a back button, a toolbar and six text views for timing, title and
 * answered or unanswered labels. Inflation from R.layout.activity_answer_card flows into bind,
 * which finds all ten children by ID and passes them to the private constructor. Any missing child
 * stops binding with a NullPointerException, so a built binding never has a null field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityAnswerCardBinding implements ViewBinding {
  /**
   * Private so the only way to the root is getRoot(), typed as RelativeLayout to match the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answerCard;

  @NonNull
  public final Button commitExamPaper;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final TextView haveAnswer;

  @NonNull
  public final TextView noneAnswer;

  @NonNull
  public final TextView noneAnswerColor;

  @NonNull
  public final TextView spendTime;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final Toolbar toolBar;

  private ActivityAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answerCard, @NonNull Button commitExamPaper,
      @NonNull TextView countDown, @NonNull ImageButton goBack, @NonNull TextView haveAnswer,
      @NonNull TextView noneAnswer, @NonNull TextView noneAnswerColor, @NonNull TextView spendTime,
      @NonNull TextView testTitle, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.answerCard = answerCard;
    this.commitExamPaper = commitExamPaper;
    this.countDown = countDown;
    this.goBack = goBack;
    this.haveAnswer = haveAnswer;
    this.noneAnswer = noneAnswer;
    this.noneAnswerColor = noneAnswerColor;
    this.spendTime = spendTime;
    this.testTitle = testTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root is
    // not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_card, parent, false);
    // The inflater above was told not to attach, so this is the only place the root joins parent;
    // addView appends it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; falling off
    // its end cannot happen, because its last statement returns.
    missingId: {
      id = R.id.answer_card;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches, which is the case every check here handles.
      RecyclerView answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.commit_exam_paper;
      Button commitExamPaper = ViewBindings.findChildViewById(rootView, id);
      if (commitExamPaper == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.have_answer;
      TextView haveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (haveAnswer == null) {
        break missingId;
      }

      id = R.id.none_answer;
      TextView noneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (noneAnswer == null) {
        break missingId;
      }

      id = R.id.none_answer_color;
      TextView noneAnswerColor = ViewBindings.findChildViewById(rootView, id);
      if (noneAnswerColor == null) {
        break missingId;
      }

      id = R.id.spend_time;
      TextView spendTime = ViewBindings.findChildViewById(rootView, id);
      if (spendTime == null) {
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

      return new ActivityAnswerCardBinding((RelativeLayout) rootView, answerCard, commitExamPaper,
          countDown, goBack, haveAnswer, noneAnswer, noneAnswerColor, spendTime, testTitle, toolBar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads like
    // com.norverix.jobfound:id/count_down rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
