/*
 * Gives typed access to the banner screen: a FrameLayout root holding a WebView and a ProgressBar.
 * Inflating from R.layout.activity_banner leads to bind, which finds both children by ID and
 * returns the binding, or throws a NullPointerException naming whichever one is missing first.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView bannerIntent;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBannerBinding(@NonNull FrameLayout rootView, @NonNull WebView bannerIntent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerIntent = bannerIntent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner_intent is checked before progressBar, so if both are missing the error names
      // banner_intent.
      id = R.id.banner_intent;
      WebView bannerIntent = ViewBindings.findChildViewById(rootView, id);
      if (bannerIntent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityBannerBinding((FrameLayout) rootView, bannerIntent, progressBar);
    }
    // Reached only through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
