/*
 * Provides the fragment_followed_staff_num layout's FrameLayout root and its one RecyclerView as
 * fields of a holder with final fields. inflate creates the tree and optionally attaches it before
 * delegating to bind. bind resolves the list by id and throws rather than return a holder with a
 * missing view.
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

public final class FragmentFollowedStaffNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView followedStaffNumRec;

  private FragmentFollowedStaffNumBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView followedStaffNumRec) {
    this.rootView = rootView;
    this.followedStaffNumRec = followedStaffNumRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedStaffNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, the only combination of the
    // two that works when no parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followed_staff_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedStaffNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followed_staff_num_rec;
      RecyclerView followedStaffNumRec = ViewBindings.findChildViewById(rootView, id);
      // The break exits with id still equal to followed_staff_num_rec, which the code after the
      // block resolves to a name for the exception message.
      if (followedStaffNumRec == null) {
        break missingId;
      }

      return new FragmentFollowedStaffNumBinding((FrameLayout) rootView, followedStaffNumRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
