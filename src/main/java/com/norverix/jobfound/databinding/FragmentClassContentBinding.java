/*
 * Binds the fragment_class_content layout, a FrameLayout containing a RecyclerView, to a typed
 * field. The inflate overloads produce the root and hand it to bind. bind finds the list by ID and
 * throws with its resource name if it is absent.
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

public final class FragmentClassContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView classContentRec;

  private FragmentClassContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView classContentRec) {
    this.rootView = rootView;
    this.classContentRec = classContentRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated root itself. Attaching happens by
    // hand and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path always reports class_content_rec.
    missingId: {
      id = R.id.class_content_rec;
      // A view with this ID that is not a RecyclerView throws ClassCastException here rather than
      // reaching the missing-view message.
      RecyclerView classContentRec = ViewBindings.findChildViewById(rootView, id);
      if (classContentRec == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException.
      return new FragmentClassContentBinding((FrameLayout) rootView, classContentRec);
    }
    // Turns the missing ID into a readable resource name for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
