/*
 * Wraps the fragment_followed_organization layout, whose FrameLayout root is the only view
 * exposed; no children are looked up. inflate builds the tree and passes it to bind, which just
 * checks the root for null and casts it.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class FragmentFollowedOrganizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFollowedOrganizationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followed_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedOrganizationBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check is what turns a null argument into an
    // immediate NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only structural requirement: a root that is not a FrameLayout throws ClassCastException.
    return new FragmentFollowedOrganizationBinding((FrameLayout) rootView);
  }
}
