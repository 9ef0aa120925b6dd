/*
 * Ties the activity_linkage_list layout to typed fields: a back button, a search button, a title
 * image, a toolbar and two lists, one a plain RecyclerView and one a CusRecyclerView. inflate
 * creates the view tree and passes it to bind. bind finds each required child under a
 * RelativeLayout root and throws on the first one missing, so every public field of a built
 * instance is non-null.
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
import com.norverix.jobfound.linkage.CusRecyclerView;

public final class ActivityLinkageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView leftRec;

  /**
   * Typed as CusRecyclerView, so the view with id right_rec in the layout must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CusRecyclerView rightRec;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final ImageView secondClassTitleImage;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, after all six child lookups have succeeded.
   */
  private ActivityLinkageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton goBack, @NonNull RecyclerView leftRec,
      @NonNull CusRecyclerView rightRec, @NonNull ImageButton search,
      @NonNull ImageView secondClassTitleImage, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.leftRec = leftRec;
    this.rightRec = rightRec;
    this.search = search;
    this.secondClassTitleImage = secondClassTitleImage;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attachment happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_linkage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageListBinding bind(@NonNull View rootView) {
    int id;
    // When the first lookup returns null, control leaves this block with id still holding that
    // view's id, and the code after the block reports it.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.left_rec;
      RecyclerView leftRec = ViewBindings.findChildViewById(rootView, id);
      if (leftRec == null) {
        break missingId;
      }

      id = R.id.right_rec;
      CusRecyclerView rightRec = ViewBindings.findChildViewById(rootView, id);
      if (rightRec == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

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

      // rootView is cast to RelativeLayout; any other root type makes this throw
      // ClassCastException.
      return new ActivityLinkageListBinding((RelativeLayout) rootView, goBack, leftRec, rightRec,
          search, secondClassTitleImage, toolBar);
    }
    // Resolving the id to its resource name gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
