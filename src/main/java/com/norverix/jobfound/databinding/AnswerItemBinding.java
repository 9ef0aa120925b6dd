/*
 * Binds a layout whose root is a single TextView with no children. Unlike the other bindings, bind
 * does no id lookups. It takes the root view itself as the one exposed field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, because bind passes one view for both arguments.
   */
  @NonNull
  public final TextView testCountItem;

  private AnswerItemBinding(@NonNull TextView rootView, @NonNull TextView testCountItem) {
    this.rootView = rootView;
    this.testCountItem = testCountItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups, because there are no children to search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView. No id is checked, so any TextView
    // root is accepted.
    TextView testCountItem = (TextView) rootView;

    return new AnswerItemBinding((TextView) rootView, testCountItem);
  }
}
