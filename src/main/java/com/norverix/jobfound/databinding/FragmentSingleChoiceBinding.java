/*
 * Binds the views of the fragment_single_choice layout, whose root is a ScrollView, to typed final
 * fields so callers can reach them without repeated findViewById calls. A caller either passes a
 * LayoutInflater to inflate, which builds the layout and hands its root to bind, or passes an
 * existing root straight to bind. bind looks up twenty views by resource ID in a fixed order and
 * builds the object only when every one is found. The first absent view stops the lookups and
 * raises a NullPointerException that names it, so any instance that exists holds a non-null view
 * in every field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentSingleChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot typed as ScrollView, so
   * callers get the narrower type without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout A;

  @NonNull
  public final LinearLayout B;

  @NonNull
  public final LinearLayout C;

  @NonNull
  public final LinearLayout D;

  /**
   * From here on, each field holds the view found under the matching snake_case ID, for example
   * answerA from R.id.answer_A and answerArea1 from R.id.answer_area_1. The cast to the field's
   * type happens where findChildViewById's generic result is assigned, so a view of another class
   * under that ID fails in bind with a ClassCastException.
   */
  @NonNull
  public final TextView answerA;

  @NonNull
  public final TextView answerArea;

  @NonNull
  public final LinearLayout answerArea1;

  @NonNull
  public final TextView answerArea2;

  @NonNull
  public final LinearLayout answerArea3;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentSingleChoiceBinding(@NonNull ScrollView rootView, @NonNull LinearLayout A,
      @NonNull LinearLayout B, @NonNull LinearLayout C, @NonNull LinearLayout D,
      @NonNull TextView answerA, @NonNull TextView answerArea, @NonNull LinearLayout answerArea1,
      @NonNull TextView answerArea2, @NonNull LinearLayout answerArea3, @NonNull TextView answerB,
      @NonNull TextView answerC, @NonNull TextView answerD, @NonNull TextView parsing,
      @NonNull TextView questionTitle, @NonNull ImageButton singleButtonA,
      @NonNull ImageButton singleButtonB, @NonNull ImageButton singleButtonC,
      @NonNull ImageButton singleButtonD, @NonNull TextView standardAnswer,
      @NonNull TextView userAnswer) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.answerA = answerA;
    this.answerArea = answerArea;
    this.answerArea1 = answerArea1;
    this.answerArea2 = answerArea2;
    this.answerArea3 = answerArea3;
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

  /**
   * Satisfies ViewBinding with a covariant return type, so no cast is needed to use ScrollView
   * methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type.
    // Passing false keeps the return value the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_single_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSingleChoiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives an early exit: each break skips the return and falls through to the
    // throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.A;
      LinearLayout A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      LinearLayout B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.C;
      LinearLayout C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.D;
      LinearLayout D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.answer_A;
      TextView answerA = ViewBindings.findChildViewById(rootView, id);
      if (answerA == null) {
        break missingId;
      }

      id = R.id.answer_area;
      TextView answerArea = ViewBindings.findChildViewById(rootView, id);
      if (answerArea == null) {
        break missingId;
      }

      // Example: if answer_area_1 is absent, A through D, answerA and answerArea have been found,
      // id becomes R.id.answer_area_1, the break fires, and the message names answer_area_1; none
      // of the views after it are looked up.
      id = R.id.answer_area_1;
      LinearLayout answerArea1 = ViewBindings.findChildViewById(rootView, id);
      if (answerArea1 == null) {
        break missingId;
      }

      id = R.id.answer_area_2;
      TextView answerArea2 = ViewBindings.findChildViewById(rootView, id);
      if (answerArea2 == null) {
        break missingId;
      }

      id = R.id.answer_area_3;
      LinearLayout answerArea3 = ViewBindings.findChildViewById(rootView, id);
      if (answerArea3 == null) {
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

      // The cast assumes the given root is a ScrollView. Any other root type fails here with a
      // ClassCastException, even when all twenty child views were found.
      return new FragmentSingleChoiceBinding((ScrollView) rootView, A, B, C, D, answerA, answerArea,
          answerArea1, answerArea2, answerArea3, answerB, answerC, answerD, parsing, questionTitle,
          singleButtonA, singleButtonB, singleButtonC, singleButtonD, standardAnswer, userAnswer);
    }
    // Turns the numeric ID into its full resource name for the message, in the form
    // "com.norverix.jobfound:id/user_answer".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the ID whose lookup returned null and never
    // one that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
