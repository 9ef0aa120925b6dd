/*
 * Gives typed access to the fragment_collect_class layout, a FrameLayout root that must contain
 * one RecyclerView. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up the list and constructs the holder, whose fields are final; bind can also be called on
 * a tree inflated elsewhere.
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

public final class FragmentCollectClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView collectClassRec;

  private FragmentCollectClassBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView collectClassRec) {
    this.rootView = rootView;
    this.collectClassRec = collectClassRec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_collect_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectClassBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set, so the exception reports
    // the missing view's resource name; a root that is not a FrameLayout fails the cast instead.
    missingId: {
      id = R.id.collect_class_rec;
      RecyclerView collectClassRec = ViewBindings.findChildViewById(rootView, id);
      if (collectClassRec == null) {
        break missingId;
      }

      return new FragmentCollectClassBinding((FrameLayout) rootView, collectClassRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
