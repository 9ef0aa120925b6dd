/*
 * Binds the activity_my_test_log layout's back control and its Toolbar to typed fields under a
 * RelativeLayout root; the back control is a plain Button here. inflate creates the tree and
 * delegates to bind, which either finds both views or throws.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityMyTestLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goBack;

  @NonNull
  public final Toolbar toolBar;

  private ActivityMyTestLogBinding(@NonNull RelativeLayout rootView, @NonNull Button goBack,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind then casts.
    // When attachToParent is true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_test_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestLogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run go_back first, then tool_bar. id is updated before each one, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.go_back;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. findChildViewById searches only below the root
      // view, so both views must sit under it.
      return new ActivityMyTestLogBinding((RelativeLayout) rootView, goBack, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
