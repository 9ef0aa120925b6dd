/*
 * Gives typed access to the company_list_item layout: a LinearLayout root holding an image view
 * and a name label. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required child by ID and then either builds the binding or throws naming the first
 * ID it could not find.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class CompanyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView companyImg;

  @NonNull
  public final TextView companyName;

  private CompanyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView companyImg, @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyImg = companyImg;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container while still returning the root itself to bind. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.company_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it still holds the failing ID. The lookups run
    // in field order, so if both children are absent the message names company_img.
    missingId: {
      id = R.id.company_img;
      SimpleDraweeView companyImg = ViewBindings.findChildViewById(rootView, id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new CompanyListItemBinding((LinearLayout) rootView, companyImg, companyName);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
