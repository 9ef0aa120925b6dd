/*
 * Wraps the activity_class_classification layout in a typed binding holding a RelativeLayout root,
 * two RecyclerViews, two ImageButtons, an ImageView and a Toolbar. inflate creates the tree and
 * delegates to bind, which resolves the six children in a fixed order. bind either stops with an
 * exception naming the first missing id or hands every view to the private constructor.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityClassClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView firstClass;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final RecyclerView secondClassContent;

  @NonNull
  public final ImageView secondClassTitleImage;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, so none of the six children or the root can be null in a constructed
   * binding.
   */
  private ActivityClassClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView firstClass, @NonNull ImageButton goBack, @NonNull ImageButton search,
      @NonNull RecyclerView secondClassContent, @NonNull ImageView secondClassTitleImage,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.firstClass = firstClass;
    this.goBack = goBack;
    this.search = search;
    this.secondClassContent = secondClassContent;
    this.secondClassTitleImage = secondClassTitleImage;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root. With true, LayoutInflater
    // would return the parent, and bind would look for the children under that parent instead.
    View root = inflater.inflate(R.layout.activity_class_classification, parent, false);
    // When attaching, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves the block with id set to the failing id, and skips every
    // later lookup and the constructor.
    missingId: {
      id = R.id.first_class;
      RecyclerView firstClass = ViewBindings.findChildViewById(rootView, id);
      if (firstClass == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.second_class_content;
      RecyclerView secondClassContent = ViewBindings.findChildViewById(rootView, id);
      if (secondClassContent == null) {
        break missingId;
      }

      // For example, if second_class_content is found but second_class_title_image is not, the
      // break happens with id equal to R.id.second_class_title_image, and tool_bar is never
      // checked.
      id = R.id.second_class_title_image;
      ImageView secondClassTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (secondClassTitleImage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here after all
      // six lookups have passed.
      return new ActivityClassClassificationBinding((RelativeLayout) rootView, firstClass, goBack,
          search, secondClassContent, secondClassTitleImage, toolBar);
    }
    // Only reachable through a break, so id names the first absent child; its resource name is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
