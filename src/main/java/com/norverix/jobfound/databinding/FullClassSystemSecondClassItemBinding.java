/*
 * Wraps the full_class_system_second_class_item layout, whose root is itself a Button, so bind
 * does no child lookups and only checks the root for null and casts it.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class FullClassSystemSecondClassItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button cate;

  private FullClassSystemSecondClassItemBinding(@NonNull Button rootView, @NonNull Button cate) {
    this.rootView = rootView;
    this.cate = cate;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FullClassSystemSecondClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullClassSystemSecondClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the view is attached in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_class_system_second_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullClassSystemSecondClassItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cate and rootView end up as the same Button object; a root of any other class throws
    // ClassCastException here.
    Button cate = (Button) rootView;

    return new FullClassSystemSecondClassItemBinding((Button) rootView, cate);
  }
}
