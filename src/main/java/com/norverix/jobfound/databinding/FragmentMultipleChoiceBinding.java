/*
 * Binds the multiple-choice layout, rooted at a ScrollView, to typed references for 20 child
 * views. These are the LinearLayouts A to D, four ImageButtons and four reply TextViews lettered A
 * to D, the question text, the answer_area views and three more text views. inflate builds the
 * tree from R.layout.fragment_multiple_choice and hands the root to bind, which checks each id in
 * a fixed order and constructs the binding only once all are found. Every public field is
 * therefore non-null, and a missing view instead raises a NullPointerException naming the first
 * absent id.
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

public final class FragmentMultipleChoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView.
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
   * The answer_area fields alternate types, TextView then LinearLayout. If one view's class
   * changes in the layout, its type here must change too, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView answerArea;

  @NonNull
  public final LinearLayout answerArea1;

  @NonNull
  public final TextView answerArea2;

  @NonNull
  public final LinearLayout answerArea3;

  @NonNull
  public final TextView multipleQuestion;

  /**
   * The four ImageButtons and the four reply TextViews keep A-to-D order in fields, constructor
   * and bind. Because each group shares a type, swapping two letters anywhere compiles but wires
   * the wrong view.
   */
  @NonNull
  public final ImageButton multiplyButtonA;

  @NonNull
  public final ImageButton multiplyButtonB;

  @NonNull
  public final ImageButton multiplyButtonC;

  @NonNull
  public final ImageButton multiplyButtonD;

  @NonNull
  public final TextView multiplyReplyA;

  @NonNull
  public final TextView multiplyReplyB;

  @NonNull
  public final TextView multiplyReplyC;

  @NonNull
  public final TextView multiplyReplyD;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final TextView standardAnswer;

  @NonNull
  public final TextView userAnswer;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentMultipleChoiceBinding(@NonNull ScrollView rootView, @NonNull LinearLayout A,
      @NonNull LinearLayout B, @NonNull LinearLayout C, @NonNull LinearLayout D,
      @NonNull TextView answerArea, @NonNull LinearLayout answerArea1,
      @NonNull TextView answerArea2, @NonNull LinearLayout answerArea3,
      @NonNull TextView multipleQuestion, @NonNull ImageButton multiplyButtonA,
      @NonNull ImageButton multiplyButtonB, @NonNull ImageButton multiplyButtonC,
      @NonNull ImageButton multiplyButtonD, @NonNull TextView multiplyReplyA,
      @NonNull TextView multiplyReplyB, @NonNull TextView multiplyReplyC,
      @NonNull TextView multiplyReplyD, @NonNull TextView parsing, @NonNull TextView standardAnswer,
      @NonNull TextView userAnswer) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.answerArea = answerArea;
    this.answerArea1 = answerArea1;
    this.answerArea2 = answerArea2;
    this.answerArea3 = answerArea3;
    this.multipleQuestion = multipleQuestion;
    this.multiplyButtonA = multiplyButtonA;
    this.multiplyButtonB = multiplyButtonB;
    this.multiplyButtonC = multiplyButtonC;
    this.multiplyButtonD = multiplyButtonD;
    this.multiplyReplyA = multiplyReplyA;
    this.multiplyReplyB = multiplyReplyB;
    this.multiplyReplyC = multiplyReplyC;
    this.multiplyReplyD = multiplyReplyD;
    this.parsing = parsing;
    this.standardAnswer = standardAnswer;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView runs separately, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere if it is a ScrollView holding all 20 ids below.
   */
  @NonNull
  public static FragmentMultipleChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Leaving the block by break skips the return, so only a failed lookup reaches the throw, with
    // id still set to that lookup.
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

      id = R.id.answer_area;
      TextView answerArea = ViewBindings.findChildViewById(rootView, id);
      if (answerArea == null) {
        break missingId;
      }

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

      id = R.id.multiple_question;
      TextView multipleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (multipleQuestion == null) {
        break missingId;
      }

      // Example: if the view with id multiply_button_A is a plain ImageView rather than an
      // ImageButton, this assignment throws ClassCastException. The type is inferred from the
      // variable and not checked by the lookup.
      id = R.id.multiply_button_A;
      ImageButton multiplyButtonA = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButtonA == null) {
        break missingId;
      }

      id = R.id.multiply_button_B;
      ImageButton multiplyButtonB = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButtonB == null) {
        break missingId;
      }

      id = R.id.multiply_button_C;
      ImageButton multiplyButtonC = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButtonC == null) {
        break missingId;
      }

      id = R.id.multiply_button_D;
      ImageButton multiplyButtonD = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButtonD == null) {
        break missingId;
      }

      id = R.id.multiply_reply_A;
      TextView multiplyReplyA = ViewBindings.findChildViewById(rootView, id);
      if (multiplyReplyA == null) {
        break missingId;
      }

      id = R.id.multiply_reply_B;
      TextView multiplyReplyB = ViewBindings.findChildViewById(rootView, id);
      if (multiplyReplyB == null) {
        break missingId;
      }

      id = R.id.multiply_reply_C;
      TextView multiplyReplyC = ViewBindings.findChildViewById(rootView, id);
      if (multiplyReplyC == null) {
        break missingId;
      }

      id = R.id.multiply_reply_D;
      TextView multiplyReplyD = ViewBindings.findChildViewById(rootView, id);
      if (multiplyReplyD == null) {
        break missingId;
      }

      id = R.id.parsing;
      TextView parsing = ViewBindings.findChildViewById(rootView, id);
      if (parsing == null) {
        break missingId;
      }

      id = R.id.standard_answer;
      TextView standardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswer == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all 20 lookups succeeded.
      id = R.id.user_answer;
      TextView userAnswer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FragmentMultipleChoiceBinding((ScrollView) rootView, A, B, C, D, answerArea,
          answerArea1, answerArea2, answerArea3, multipleQuestion, multiplyButtonA, multiplyButtonB,
          multiplyButtonC, multiplyButtonD, multiplyReplyA, multiplyReplyB, multiplyReplyC,
          multiplyReplyD, parsing, standardAnswer, userAnswer);
    }
    // Example: with multiply_reply_C and parsing both absent, checking stops at multiply_reply_C,
    // so the message names it and parsing is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
