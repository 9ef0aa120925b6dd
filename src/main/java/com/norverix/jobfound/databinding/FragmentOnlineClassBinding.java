/*
 * Gives typed access to the single RecyclerView in the fragment_online_class layout, whose root is
 * a FrameLayout. The inflate overloads build the tree and pass it to bind, which looks the list up
 * by id and throws if it is absent.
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

public final class FragmentOnlineClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView teacherOnlineClassRec;

  private FragmentOnlineClassBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView teacherOnlineClassRec) {
    this.rootView = rootView;
    this.teacherOnlineClassRec = teacherOnlineClassRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the inflater only uses the parent for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_online_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.teacher_online_class_rec;
      RecyclerView teacherOnlineClassRec = ViewBindings.findChildViewById(rootView, id);
      if (teacherOnlineClassRec == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentOnlineClassBinding((FrameLayout) rootView, teacherOnlineClassRec);
    }
    // Only the one lookup can break to here, so the message always names teacher_online_class_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
