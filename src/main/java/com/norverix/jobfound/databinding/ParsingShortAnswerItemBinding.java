/*
 * Binds the parsing_short_answer_item layout, a LinearLayout root whose four TextViews are exposed
 * as final fields. inflate builds the view tree from the layout and passes its root to bind, and
 * bind can also be called directly on an existing tree. bind finds each id in turn and returns a
 * binding only when all four are present; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ParsingShortAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView shortAnswerQuestionAnswerArea;

  @NonNull
  public final TextView standardAnswer;

  private ParsingShortAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView parsing,
      @NonNull TextView questionTitle, @NonNull TextView shortAnswerQuestionAnswerArea,
      @NonNull TextView standardAnswer) {
    this.rootView = rootView;
    this.parsing = parsing;
    this.questionTitle = questionTitle;
    this.shortAnswerQuestionAnswerArea = shortAnswerQuestionAnswerArea;
    this.standardAnswer = standardAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParsingShortAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params (attachToRoot is false); the root is added to
   * parent afterwards when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ParsingShortAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parsing_short_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout requires rootView to be a LinearLayout; a different root type throws
   * ClassCastException once all four ids are found.
   */
  @NonNull
  public static ParsingShortAnswerItemBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    // A break from this labelled block skips the return and lands on the error path, with id
    // holding the lookup that failed.
    missingId: {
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

      id = R.id.short_answer_question_answer_area;
      TextView shortAnswerQuestionAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerQuestionAnswerArea == null) {
        break missingId;
      }

      id = R.id.standard_answer;
      TextView standardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswer == null) {
        break missingId;
      }

      return new ParsingShortAnswerItemBinding((LinearLayout) rootView, parsing, questionTitle,
          shortAnswerQuestionAnswerArea, standardAnswer);
    }
    // The message names the first failing id; for example, it ends in
    // "com.norverix.jobfound:id/parsing" when parsing is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
