/*
 * Binds the fragment_staff_num_full_video layout, a FrameLayout root with one RecyclerView, to the
 * fullVideoRec field. inflate creates the tree and passes its root to bind. bind looks up
 * full_video_rec below that root and either wraps both views or throws a NullPointerException
 * naming the ID.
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

public final class FragmentStaffNumFullVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fullVideoRec;

  private FragmentStaffNumFullVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fullVideoRec) {
    this.rootView = rootView;
    this.fullVideoRec = fullVideoRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffNumFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffNumFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The attach is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_num_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffNumFullVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // With a single lookup, the only route to the throw is a missing full_video_rec.
    missingId: {
      id = R.id.full_video_rec;
      RecyclerView fullVideoRec = ViewBindings.findChildViewById(rootView, id);
      if (fullVideoRec == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentStaffNumFullVideoBinding((FrameLayout) rootView, fullVideoRec);
    }
    // The message gives the full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
