/*
 * Binds a layout whose root is itself a single Button, so there are no child lookups and no
 * missing-id path: bind only checks for null and casts.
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

public final class ThirdClassContentItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button thirdContentClassBut;

  private ThirdClassContentItemBinding(@NonNull Button rootView,
      @NonNull Button thirdContentClassBut) {
    this.rootView = rootView;
    this.thirdContentClassBut = thirdContentClassBut;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdClassContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdClassContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.third_class_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdClassContentItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently
    // instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // thirdContentClassBut and getRoot return the same Button object, so a change made through one
    // shows through the other.
    Button thirdContentClassBut = (Button) rootView;

    return new ThirdClassContentItemBinding((Button) rootView, thirdContentClassBut);
  }
}
