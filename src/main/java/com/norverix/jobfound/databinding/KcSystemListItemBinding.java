/*
 * Binds the kc_system_list_item layout: a RelativeLayout root with content and title TextViews and
 * a SimpleDraweeView image. inflate builds the tree and passes its root to bind. bind looks up
 * kc_system_content, kc_system_img and kc_system_title in that order and stops at the first absent
 * one. The public fields are therefore never null once a binding has been built.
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

public final class KcSystemListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kcSystemContent;

  @NonNull
  public final SimpleDraweeView kcSystemImg;

  @NonNull
  public final TextView kcSystemTitle;

  private KcSystemListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView kcSystemContent, @NonNull SimpleDraweeView kcSystemImg,
      @NonNull TextView kcSystemTitle) {
    this.rootView = rootView;
    this.kcSystemContent = kcSystemContent;
    this.kcSystemImg = kcSystemImg;
    this.kcSystemTitle = kcSystemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcSystemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcSystemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, which needs a non-null parent when attachToParent is
    // true; a failing bind afterwards leaves the view attached.
    View root = inflater.inflate(R.layout.kc_system_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcSystemListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.kc_system_content;
      // The lookup searches the root's children, not the root itself, and a child with this id of
      // another class throws ClassCastException here.
      TextView kcSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (kcSystemContent == null) {
        break missingId;
      }

      id = R.id.kc_system_img;
      SimpleDraweeView kcSystemImg = ViewBindings.findChildViewById(rootView, id);
      if (kcSystemImg == null) {
        break missingId;
      }

      id = R.id.kc_system_title;
      TextView kcSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (kcSystemTitle == null) {
        break missingId;
      }

      return new KcSystemListItemBinding((RelativeLayout) rootView, kcSystemContent, kcSystemImg,
          kcSystemTitle);
    }
    // For example, with kc_system_img absent, the second lookup breaks out, id equals
    // R.id.kc_system_img, and the message shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
