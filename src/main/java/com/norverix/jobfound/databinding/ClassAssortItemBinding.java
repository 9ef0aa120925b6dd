/*
 * Binds the class_assort_item layout: a LinearLayout root with a SimpleDraweeView, assortImg, and
 * a TextView, assortName. inflate creates the row without attaching through the inflater, adds it
 * to parent only when attachToParent is true, and then calls bind. bind requires assort_img and
 * then assort_name, and throws for the first one missing.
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

public final class ClassAssortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView assortImg;

  @NonNull
  public final TextView assortName;

  private ClassAssortItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView assortImg, @NonNull TextView assortName) {
    this.rootView = rootView;
    this.assortImg = assortImg;
    this.assortName = assortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassAssortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassAssortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_assort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassAssortItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assort_img;
      // assort_img must resolve to a SimpleDraweeView for this assignment to succeed.
      SimpleDraweeView assortImg = ViewBindings.findChildViewById(rootView, id);
      if (assortImg == null) {
        break missingId;
      }

      id = R.id.assort_name;
      TextView assortName = ViewBindings.findChildViewById(rootView, id);
      if (assortName == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout and stored along with them.
      return new ClassAssortItemBinding((LinearLayout) rootView, assortImg, assortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with NullPointerException rather than returning a binding with null fields, so
    // callers never see a half-bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
