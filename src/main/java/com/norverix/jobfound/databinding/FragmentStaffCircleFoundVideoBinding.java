/*
 * Binds the fragment_staff_circle_found_video layout, a FrameLayout root holding a RecyclerView
 * and a SwipeRefreshLayout, to two typed fields. inflate builds the layout and passes the root to
 * bind. bind looks up rv_tiktok, then swipe_refresh, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentStaffCircleFoundVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTiktok;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentStaffCircleFoundVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTiktok, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvTiktok = rvTiktok;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffCircleFoundVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffCircleFoundVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_staff_circle_found_video, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffCircleFoundVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id at the failed ID. If rv_tiktok is missing, swipe_refresh is never looked
    // up.
    missingId: {
      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktok == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentStaffCircleFoundVideoBinding((FrameLayout) rootView, rvTiktok,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
