/*
 * Inflates second_third_class_content_item, a LinearLayout that pairs a secondClassName TextView
 * with a thirdClassContent RecyclerView. inflate hands the new root to bind, which resolves both
 * children in that order and throws on the first one missing. The RecyclerView is only located
 * here, so any adapter or layout manager must be set by the caller on the returned field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class SecondThirdClassContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondClassName;

  @NonNull
  public final RecyclerView thirdClassContent;

  private SecondThirdClassContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondClassName, @NonNull RecyclerView thirdClassContent) {
    this.rootView = rootView;
    this.secondClassName = secondClassName;
    this.thirdClassContent = thirdClassContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondThirdClassContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondThirdClassContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item root as the return value, so bind searches the item itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.second_third_class_content_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondThirdClassContentItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // If second_class_name is missing, the RecyclerView is never looked up, and id still holds
      // the name's id when the break lands below.
      id = R.id.second_class_name;
      TextView secondClassName = ViewBindings.findChildViewById(rootView, id);
      if (secondClassName == null) {
        break missingId;
      }

      id = R.id.third_class_content;
      RecyclerView thirdClassContent = ViewBindings.findChildViewById(rootView, id);
      if (thirdClassContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new SecondThirdClassContentItemBinding((LinearLayout) rootView, secondClassName,
          thirdClassContent);
    }
    // getResourceName converts the id left at the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
