/*
 * Wraps the class_content_second_class_area layout, a LinearLayout root that this binding exposes
 * with no child fields. inflate creates the layout and forwards it to bind, which only checks the
 * root and casts it.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class ClassContentSecondClassAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ClassContentSecondClassAreaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassContentSecondClassAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassContentSecondClassAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_content_second_class_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassContentSecondClassAreaBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this is the only check bind makes before the cast; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassContentSecondClassAreaBinding((LinearLayout) rootView);
  }
}
