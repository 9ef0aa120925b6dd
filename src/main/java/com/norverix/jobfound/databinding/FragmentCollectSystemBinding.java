/*
 * Holds typed references into the fragment_collect_system layout, whose FrameLayout root must
 * contain the RecyclerView with id system_recycler_view. Inflation and binding are split: inflate
 * builds the tree, then bind checks that the child exists and wraps both views, so an existing
 * tree can be bound directly.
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

public final class FragmentCollectSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView systemRecyclerView;

  private FragmentCollectSystemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView systemRecyclerView) {
    this.rootView = rootView;
    this.systemRecyclerView = systemRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.system_recycler_view;
      // The lookup searches the root's descendants. When it fails, the break below leaves id
      // pointing at this resource, so the thrown message can name it in the package:type/entry
      // form returned by getResourceName.
      RecyclerView systemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemRecyclerView == null) {
        break missingId;
      }

      return new FragmentCollectSystemBinding((FrameLayout) rootView, systemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
