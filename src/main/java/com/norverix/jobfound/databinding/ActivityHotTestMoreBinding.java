/*
 * Binds the activity_hot_test_more layout, a LinearLayout root, to typed fields for the go_back
 * image button, the hot_test_rec RecyclerView and the tool_bar Toolbar. The inflate overloads
 * create the tree and pass its root to bind. bind finds the three children in a fixed order and
 * returns a binding only when all of them exist; otherwise it throws. getRoot exposes the top view
 * for setting as content or adding to a parent.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityHotTestMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView hotTestRec;

  @NonNull
  public final Toolbar toolBar;

  private ActivityHotTestMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton goBack, @NonNull RecyclerView hotTestRec, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.hotTestRec = hotTestRec;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTestMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTestMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_test_more, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because the view is
    // added to it here rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTestMoreBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Each break leaves id set to the lookup that failed and skips the return below, so the
    // statements after this block run only on failure.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.hot_test_rec;
      RecyclerView hotTestRec = ViewBindings.findChildViewById(rootView, id);
      if (hotTestRec == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; calling bind on any other view type
      // throws ClassCastException once all three children are found.
      return new ActivityHotTestMoreBinding((LinearLayout) rootView, goBack, hotTestRec, toolBar);
    }
    // getResourceName gives the full name in the message, e.g.
    // "com.norverix.jobfound:id/hot_test_rec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
