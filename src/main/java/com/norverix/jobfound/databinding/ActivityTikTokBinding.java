/*
 * Binds a layout whose RelativeLayout root holds only two required children: a back image button
 * and a RecyclerView with id rv. The inflate paths and direct callers all go through bind. bind
 * checks go_back and then rv, and throws naming the first one missing.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityTikTokBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from whatever view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView rv;

  private ActivityTikTokBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton goBack,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView runs only for attachToParent true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If go_back is missing, id is R.id.go_back and rv is never looked up. If only rv is missing,
    // id is R.id.rv.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both children were found; the cast still needs the root to be a RelativeLayout.
      return new ActivityTikTokBinding((RelativeLayout) rootView, goBack, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
