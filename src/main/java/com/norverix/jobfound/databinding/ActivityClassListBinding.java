/*
 * Wraps the activity_class_list layout in a typed binding with nine required children under a
 * RelativeLayout root. The children include a RecyclerView, a SubsamplingScaleImageView from the
 * subscaleview library, two Buttons and a LinearLayout. inflate produces the tree and passes its
 * root to bind. bind resolves the ids in a fixed order, throwing for the first absent one, and
 * builds the binding only when all nine are present.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norverix.jobfound.R;

public final class ActivityClassListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView classListRec;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Button line;

  /**
   * Typed as SubsamplingScaleImageView, so the view under long_img must be that class or a
   * subclass, or bind fails when assigning it.
   */
  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final LinearLayout longImgChange;

  @NonNull
  public final Button read;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; bind is the only way in, and it supplies all nine children only after each has passed
   * its null check.
   */
  private ActivityClassListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView classListRec, @NonNull TextView firstName,
      @NonNull ImageButton goBack, @NonNull Button line,
      @NonNull SubsamplingScaleImageView longImg, @NonNull LinearLayout longImgChange,
      @NonNull Button read, @NonNull ImageButton search, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.classListRec = classListRec;
    this.firstName = firstName;
    this.goBack = goBack;
    this.line = line;
    this.longImg = longImg;
    this.longImgChange = longImgChange;
    this.read = read;
    this.search = search;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is always the layout's own root. With true,
    // LayoutInflater would return the parent, and bind would cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_class_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id left
    // holding the id that was not found.
    missingId: {
      id = R.id.class_list_rec;
      RecyclerView classListRec = ViewBindings.findChildViewById(rootView, id);
      if (classListRec == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.line;
      Button line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // For example, if line is found but long_img is not, id equals R.id.long_img at the break.
      // The message names long_img, and long_img_change, read, search and tool_bar are never
      // looked up.
      id = R.id.long_img;
      SubsamplingScaleImageView longImg = ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.long_img_change;
      LinearLayout longImgChange = ViewBindings.findChildViewById(rootView, id);
      if (longImgChange == null) {
        break missingId;
      }

      id = R.id.read;
      Button read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException even
      // though every child was found.
      return new ActivityClassListBinding((RelativeLayout) rootView, classListRec, firstName,
          goBack, line, longImg, longImgChange, read, search, toolBar);
    }
    // Reached only by a break, so the reported name is always the first missing id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
