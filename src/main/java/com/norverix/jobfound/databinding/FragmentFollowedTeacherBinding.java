/*
 * Binds the fragment_followed_teacher layout, a FrameLayout containing one RecyclerView, into a
 * holder with final fields. Both inflate paths end in bind, which can also be applied to a tree
 * that is already inflated. bind resolves the list among the root's descendants and either
 * constructs the holder or throws with the missing id's name.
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

public final class FragmentFollowedTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView followedTeacherRec;

  private FragmentFollowedTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView followedTeacherRec) {
    this.rootView = rootView;
    this.followedTeacherRec = followedTeacherRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView only when requested, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_followed_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followed_teacher_rec;
      RecyclerView followedTeacherRec = ViewBindings.findChildViewById(rootView, id);
      if (followedTeacherRec == null) {
        break missingId;
      }

      // rootView is cast without a type check, so a root of any other type ends binding with
      // ClassCastException.
      return new FragmentFollowedTeacherBinding((FrameLayout) rootView, followedTeacherRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
