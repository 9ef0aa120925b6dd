/*
 * Wraps the first_class_item_layout layout, which is a lone TextView, so it can be inflated and
 * read through a typed field. Both inflate overloads delegate to bind, which validates the root
 * and casts it.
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

public final class FirstClassItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemClassName;

  private FirstClassItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView itemClassName) {
    this.rootView = rootView;
    this.itemClassName = itemClassName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.first_class_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstClassItemLayoutBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null would not fail, leaving a null root in a
    // non-null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemClassName is the root itself, so both fields reference one TextView. A root of any other
    // type throws ClassCastException.
    TextView itemClassName = (TextView) rootView;

    return new FirstClassItemLayoutBinding((TextView) rootView, itemClassName);
  }
}
