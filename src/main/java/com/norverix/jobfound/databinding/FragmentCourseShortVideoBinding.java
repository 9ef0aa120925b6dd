/*
 * Wraps the fragment_course_short_video layout so the RecyclerView inside its FrameLayout root is
 * reachable as a field. The no-parent inflate delegates to the three-argument one, which inflates
 * and passes the root to bind. bind performs the single lookup and either constructs the holder or
 * throws.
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

public final class FragmentCourseShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView shortVideoRecyclerview;

  private FragmentCourseShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView shortVideoRecyclerview) {
    this.rootView = rootView;
    this.shortVideoRecyclerview = shortVideoRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the holder may wrap a root that is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return and falls through to the throw, where
    // getResourceName turns the remembered id into a readable name for the message.
    missingId: {
      id = R.id.short_video_recyclerview;
      RecyclerView shortVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoRecyclerview == null) {
        break missingId;
      }

      return new FragmentCourseShortVideoBinding((FrameLayout) rootView, shortVideoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
