/*
 * Inflates system_recycler_view_item and exposes a systemContent TextView, a systemImg
 * SimpleDraweeView and a systemTitle TextView under a RelativeLayout root. Both inflate forms end
 * in bind, which finds all three children in order. It then either builds the holder or throws
 * with the name of the first child that is absent.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class SystemRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView systemContent;

  @NonNull
  public final SimpleDraweeView systemImg;

  @NonNull
  public final TextView systemTitle;

  private SystemRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView systemContent, @NonNull SimpleDraweeView systemImg,
      @NonNull TextView systemTitle) {
    this.rootView = rootView;
    this.systemContent = systemContent;
    this.systemImg = systemImg;
    this.systemTitle = systemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself, and the parent, if any, only contributes
    // layout params.
    View root = inflater.inflate(R.layout.system_recycler_view_item, parent, false);
    // attachToParent true requires parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups run content, then image, then title. For example, with system_img missing the
      // break leaves id at R.id.system_img and the title is never searched for.
      id = R.id.system_content;
      TextView systemContent = ViewBindings.findChildViewById(rootView, id);
      if (systemContent == null) {
        break missingId;
      }

      id = R.id.system_img;
      SimpleDraweeView systemImg = ViewBindings.findChildViewById(rootView, id);
      if (systemImg == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a RelativeLayout.
      return new SystemRecyclerViewItemBinding((RelativeLayout) rootView, systemContent, systemImg,
          systemTitle);
    }
    // This is reached only through a break, and getResourceName gives the failing view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
