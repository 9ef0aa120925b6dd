/*
 * Binds the activity_kiosk_list layout, rooted in a LinearLayout, to fields for the go_back image
 * button, the image_view image, the interview_kiosk_rec RecyclerView, the text_view text view and
 * the tool_bar Toolbar. The inflate overloads build the tree, and bind resolves the five children
 * in declaration order. It returns a binding only when all five are present and otherwise throws,
 * naming the first absent one.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityKioskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView interviewKioskRec;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; bind is the only caller, so every instance has all five views and the root set.
   */
  private ActivityKioskListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton goBack,
      @NonNull ImageView imageView, @NonNull RecyclerView interviewKioskRec,
      @NonNull TextView textView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.imageView = imageView;
    this.interviewKioskRec = interviewKioskRec;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKioskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to cast
    // to LinearLayout; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_kiosk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKioskListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // For example, a layout lacking image_view leaves id as R.id.image_view after the second
    // lookup, and interview_kiosk_rec, text_view and tool_bar are not searched.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.interview_kiosk_rec;
      RecyclerView interviewKioskRec = ViewBindings.findChildViewById(rootView, id);
      if (interviewKioskRec == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityKioskListBinding((LinearLayout) rootView, goBack, imageView,
          interviewKioskRec, textView, toolBar);
    }
    // Resolves the failing id to its full name for the message; this line runs only when a break
    // above has left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
