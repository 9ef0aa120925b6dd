/*
 * Holds typed references to the views of the parsing_choice_item layout: a LinearLayout root with
 * a question title, four answer texts, four image buttons, and texts named standardAnswer,
 * userAnswer and parsing. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a view tree already built from that
 * layout. bind looks up each child id in a fixed order and either returns a binding with every
 * field set or throws, so a returned binding never has a null field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot. Instances come only from
 * bind, because the constructor is private.
 */
public final class ParsingChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerA;

  @NonNull
  public final TextView answerB;

  @NonNull
  public final TextView answerC;

  @NonNull
  public final TextView answerD;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageButton singleButtonA;

  @NonNull
  public final ImageButton singleButtonB;

  @NonNull
  public final ImageButton singleButtonC;

  @NonNull
  public final ImageButton singleButtonD;

  @NonNull
  public final TextView standardAnswer;

  @NonNull
  public final TextView userAnswer;

  /**
   * Only bind calls this, and only after it has found every child view, so each argument is
   * non-null when it arrives.
   */
  private ParsingChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerA,
      @NonNull TextView answerB, @NonNull TextView answerC, @NonNull TextView answerD,
      @NonNull TextView parsing, @NonNull TextView questionTitle,
      @NonNull ImageButton singleButtonA, @NonNull ImageButton singleButtonB,
      @NonNull ImageButton singleButtonC, @NonNull ImageButton singleButtonD,
      @NonNull TextView standardAnswer, @NonNull TextView userAnswer) {
    this.rootView = rootView;
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.parsing = parsing;
    this.questionTitle = questionTitle;
    this.singleButtonA = singleButtonA;
    this.singleButtonB = singleButtonB;
    this.singleButtonC = singleButtonC;
    this.singleButtonD = singleButtonD;
    this.standardAnswer = standardAnswer;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ParsingChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so parent is used only to build layout
   * params for the root, then adds the root by hand when attachToParent is true; parent must be
   * non-null in that case, since addView is called on it.
   */
  @NonNull
  public static ParsingChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parsing_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every one of the twelve child ids is found under rootView;
   * rootView itself must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ParsingChoiceItemBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    // Each failed lookup leaves the block through break, which skips the return, so control falls
    // through to the error path below with id already set.
    missingId: {
      id = R.id.answer_A;
      TextView answerA = ViewBindings.findChildViewById(rootView, id);
      if (answerA == null) {
        break missingId;
      }

      id = R.id.answer_B;
      TextView answerB = ViewBindings.findChildViewById(rootView, id);
      if (answerB == null) {
        break missingId;
      }

      id = R.id.answer_C;
      TextView answerC = ViewBindings.findChildViewById(rootView, id);
      if (answerC == null) {
        break missingId;
      }

      id = R.id.answer_D;
      TextView answerD = ViewBindings.findChildViewById(rootView, id);
      if (answerD == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = ViewBindings.findChildViewById(rootView, id);
      if (parsing == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.single_button_A;
      ImageButton singleButtonA = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonA == null) {
        break missingId;
      }

      id = R.id.single_button_B;
      ImageButton singleButtonB = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonB == null) {
        break missingId;
      }

      id = R.id.single_button_C;
      ImageButton singleButtonC = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonC == null) {
        break missingId;
      }

      id = R.id.single_button_D;
      ImageButton singleButtonD = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonD == null) {
        break missingId;
      }

      id = R.id.standard_answer;
      TextView standardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswer == null) {
        break missingId;
      }

      id = R.id.user_answer;
      TextView userAnswer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      return new ParsingChoiceItemBinding((LinearLayout) rootView, answerA, answerB, answerC,
          answerD, parsing, questionTitle, singleButtonA, singleButtonB, singleButtonC,
          singleButtonD, standardAnswer, userAnswer);
    }
    // id still holds the id whose lookup failed. For example, if answer_A is absent, the message
    // ends in "com.norverix.jobfound:id/answer_A".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
