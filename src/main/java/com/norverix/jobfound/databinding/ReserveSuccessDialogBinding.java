/*
 * Wraps the LinearLayout root of the reserve_success_dialog layout. No child views are looked up,
 * so the binding exposes only getRoot.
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

public final class ReserveSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ReserveSuccessDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params and is attached to only when attachToParent is true, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static ReserveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to resolve, bind only checks rootView for null, throwing NullPointerException with
   * the message rootView. It then casts rootView to LinearLayout, which throws ClassCastException
   * for any other view type.
   */
  @NonNull
  public static ReserveSuccessDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReserveSuccessDialogBinding((LinearLayout) rootView);
  }
}
