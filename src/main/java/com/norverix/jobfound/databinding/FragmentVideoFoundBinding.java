/*
 * Binds the fragment_video_found layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to two typed fields. inflate creates the tree and hands its root to bind.
 * bind finds staff_circle_video_found_rec and then swipe_refresh, and either builds the object or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentVideoFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView staffCircleVideoFoundRec;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentVideoFoundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView staffCircleVideoFoundRec,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.staffCircleVideoFoundRec = staffCircleVideoFoundRec;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. With false, the layout root comes back for
    // bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_video_found, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFoundBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // If staff_circle_video_found_rec is missing, swipe_refresh is never searched and the message
    // names the RecyclerView's ID.
    missingId: {
      id = R.id.staff_circle_video_found_rec;
      RecyclerView staffCircleVideoFoundRec = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleVideoFoundRec == null) {
        break missingId;
      }

      // The lookup is limited to this root, so the swipe_refresh ID shared with other layouts
      // cannot match a view outside it.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentVideoFoundBinding((LinearLayout) rootView, staffCircleVideoFoundRec,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
