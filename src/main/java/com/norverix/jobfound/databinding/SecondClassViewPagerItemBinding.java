/*
 * Inflates second_class_view_pager_item and exposes only its RelativeLayout root through getRoot.
 * No child views are bound, so bind does nothing beyond a null check and a cast.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class SecondClassViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SecondClassViewPagerItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondClassViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondClassViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated root the return value, and addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.second_class_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondClassViewPagerItemBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException naming rootView, and a root that is not a
    // RelativeLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SecondClassViewPagerItemBinding((RelativeLayout) rootView);
  }
}
