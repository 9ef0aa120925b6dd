/*
 * Wraps the fragment_classificationfirst layout, whose FrameLayout root has no bound children, so
 * the binding exposes only that root. Both inflate overloads end in bind, which rejects null and
 * casts.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class FragmentClassificationfirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClassificationfirstBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationfirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationfirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_classificationfirst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationfirstBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, and casting null succeeds, so this
    // check is what keeps null out.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentClassificationfirstBinding((FrameLayout) rootView);
  }
}
