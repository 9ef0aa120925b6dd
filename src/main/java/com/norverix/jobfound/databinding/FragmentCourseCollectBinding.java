/*
 * Binds the fragment_course_collect layout, a FrameLayout with a single RecyclerView, to a holder
 * with final fields. Callers either inflate, which creates the tree and forwards its root to bind,
 * or call bind on a tree they already have. bind throws when the list is absent, so every returned
 * instance has both views.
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

public final class FragmentCourseCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tutorialsRecyclerview;

  private FragmentCourseCollectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tutorialsRecyclerview) {
    this.rootView = rootView;
    this.tutorialsRecyclerview = tutorialsRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent is used only for layout
    // parameters, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorials_recyclerview;
      RecyclerView tutorialsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsRecyclerview == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCourseCollectBinding((FrameLayout) rootView, tutorialsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
