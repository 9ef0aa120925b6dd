/*
 * Binds the fragment_staff_num_recommend_viedo layout, a FrameLayout root with one RecyclerView,
 * to the likeVideoRec field. inflate builds the tree and passes its root to bind. bind finds
 * like_video_rec beneath the root and returns the binding, or throws a NullPointerException naming
 * that ID when it is absent.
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

public final class FragmentStaffNumRecommendViedoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView likeVideoRec;

  private FragmentStaffNumRecommendViedoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView likeVideoRec) {
    this.rootView = rootView;
    this.likeVideoRec = likeVideoRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffNumRecommendViedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffNumRecommendViedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params suited to that container while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_staff_num_recommend_viedo, parent, false);
    // attachToParent true means parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffNumRecommendViedoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Only one ID is checked, so a break here always means like_video_rec was not found.
    missingId: {
      id = R.id.like_video_rec;
      RecyclerView likeVideoRec = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoRec == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentStaffNumRecommendViedoBinding((FrameLayout) rootView, likeVideoRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
