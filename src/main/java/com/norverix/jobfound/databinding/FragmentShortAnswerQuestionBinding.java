/*
 * Holds typed references into the fragment_short_answer_question layout: a ScrollView root with
 * two LinearLayouts, five TextViews and one EditText for the answer. Either inflate overload
 * inflates the tree and passes the root to bind. bind looks up the eight children in a fixed order
 * and constructs the binding only if all are present. Field names follow the ids in camel case, so
 * hide_linear_2 becomes hideLinear2 and hide_text_1 becomes hideText1.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentShortAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout hideLinear;

  @NonNull
  public final LinearLayout hideLinear2;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final TextView hideText1;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final EditText shortAnswerQuestionAnswerArea;

  @NonNull
  public final TextView shortAnswerQuestionTitle;

  @NonNull
  public final TextView standardAnswer;

  /**
   * Only bind reaches this, after null checks on all eight views, so none of these fields is null.
   */
  private FragmentShortAnswerQuestionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout hideLinear, @NonNull LinearLayout hideLinear2,
      @NonNull TextView hideText, @NonNull TextView hideText1, @NonNull TextView parsing,
      @NonNull EditText shortAnswerQuestionAnswerArea, @NonNull TextView shortAnswerQuestionTitle,
      @NonNull TextView standardAnswer) {
    this.rootView = rootView;
    this.hideLinear = hideLinear;
    this.hideLinear2 = hideLinear2;
    this.hideText = hideText;
    this.hideText1 = hideText1;
    this.parsing = parsing;
    this.shortAnswerQuestionAnswerArea = shortAnswerQuestionAnswerArea;
    this.shortAnswerQuestionTitle = shortAnswerQuestionTitle;
    this.standardAnswer = standardAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the root's layout params
    // without adding it. The addView below then attaches it when asked, and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_short_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortAnswerQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.hide_linear;
      // findChildViewById searches below the root only, and the result type comes from this
      // variable, so a view with this id that is not a LinearLayout fails on assignment.
      LinearLayout hideLinear = ViewBindings.findChildViewById(rootView, id);
      if (hideLinear == null) {
        break missingId;
      }

      id = R.id.hide_linear_2;
      LinearLayout hideLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (hideLinear2 == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.hide_text_1;
      TextView hideText1 = ViewBindings.findChildViewById(rootView, id);
      if (hideText1 == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = ViewBindings.findChildViewById(rootView, id);
      if (parsing == null) {
        break missingId;
      }

      id = R.id.short_answer_question_answer_area;
      EditText shortAnswerQuestionAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerQuestionAnswerArea == null) {
        break missingId;
      }

      id = R.id.short_answer_question_title;
      TextView shortAnswerQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerQuestionTitle == null) {
        break missingId;
      }

      id = R.id.standard_answer;
      TextView standardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; another root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentShortAnswerQuestionBinding((ScrollView) rootView, hideLinear, hideLinear2,
          hideText, hideText1, parsing, shortAnswerQuestionAnswerArea, shortAnswerQuestionTitle,
          standardAnswer);
    }
    // With eight lookups in order, the message names the first missing one; if both hide_linear
    // and standard_answer are gone, only hide_linear is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
