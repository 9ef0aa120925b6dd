/*
 * Binds the fragment_video_followed layout, a LinearLayout root, to six typed fields: a Button,
 * two TextViews, a RecyclerView, a SwipeRefreshLayout and an ImageView. inflate builds the tree
 * and passes its root to bind. bind resolves the six IDs in declaration order and builds the
 * object only when all are found. bind checks only that each view exists and not whether it is
 * visible, so the layout must contain all six even if the fragment shows only some of them.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentVideoFollowedBinding implements ViewBinding {
  /**
   * The outer root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final TextView loginPrompt;

  @NonNull
  public final TextView noneFollowText;

  @NonNull
  public final RecyclerView staffCircleVideoFollowedRec;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView unlogin;

  private FragmentVideoFollowedBinding(@NonNull LinearLayout rootView, @NonNull Button loginBut,
      @NonNull TextView loginPrompt, @NonNull TextView noneFollowText,
      @NonNull RecyclerView staffCircleVideoFollowedRec,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView unlogin) {
    this.rootView = rootView;
    this.loginBut = loginBut;
    this.loginPrompt = loginPrompt;
    this.noneFollowText = noneFollowText;
    this.staffCircleVideoFollowedRec = staffCircleVideoFollowedRec;
    this.swipeRefresh = swipeRefresh;
    this.unlogin = unlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. With false, inflate returns the layout root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_video_followed, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFollowedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id at the failed ID. For example, a missing none_follow_text means login_but
    // and login_prompt were found, the message names none_follow_text, and the three later views
    // are skipped.
    missingId: {
      id = R.id.login_but;
      Button loginBut = ViewBindings.findChildViewById(rootView, id);
      if (loginBut == null) {
        break missingId;
      }

      id = R.id.login_prompt;
      TextView loginPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loginPrompt == null) {
        break missingId;
      }

      id = R.id.none_follow_text;
      TextView noneFollowText = ViewBindings.findChildViewById(rootView, id);
      if (noneFollowText == null) {
        break missingId;
      }

      id = R.id.staff_circle_video_followed_rec;
      RecyclerView staffCircleVideoFollowedRec = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleVideoFollowedRec == null) {
        break missingId;
      }

      // swipe_refresh is the same ID that other layouts use. The lookup is confined to this root,
      // so a view with that ID elsewhere is not picked up.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.unlogin;
      ImageView unlogin = ViewBindings.findChildViewById(rootView, id);
      if (unlogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVideoFollowedBinding((LinearLayout) rootView, loginBut, loginPrompt,
          noneFollowText, staffCircleVideoFollowedRec, swipeRefresh, unlogin);
    }
    // getResourceName renders id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
