/*
 * Binds the right_classification_layout layout, a FrameLayout root that must contain a
 * RecyclerView with id second_content_list. inflate inflates the layout and passes the root to
 * bind, which returns the binding or, when that id is missing, throws NullPointerException naming
 * it.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class RightClassificationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RecyclerView, so the view under second_content_list must be a RecyclerView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView secondContentList;

  private RightClassificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView secondContentList) {
    this.rootView = rootView;
    this.secondContentList = secondContentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params only; when attachToParent is true the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static RightClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_classification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightClassificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.second_content_list;
      RecyclerView secondContentList = ViewBindings.findChildViewById(rootView, id);
      if (secondContentList == null) {
        break missingId;
      }

      return new RightClassificationLayoutBinding((FrameLayout) rootView, secondContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
