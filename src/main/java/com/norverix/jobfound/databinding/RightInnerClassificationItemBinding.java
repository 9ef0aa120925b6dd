/*
 * Binds the right_inner_classification_item layout: a LinearLayout root with an ImageButton under
 * go_to_new_page and a TextView under product_inner_title_text. inflate inflates the layout and
 * passes the root to bind. bind checks go_to_new_page and then product_inner_title_text, returns a
 * binding only when both are found, and otherwise throws NullPointerException naming the first
 * missing one.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class RightInnerClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton goToNewPage;

  @NonNull
  public final TextView productInnerTitleText;

  private RightInnerClassificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton goToNewPage, @NonNull TextView productInnerTitleText) {
    this.rootView = rootView;
    this.goToNewPage = goToNewPage;
    this.productInnerTitleText = productInnerTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightInnerClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout params without attaching; the root is added to parent only
   * when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static RightInnerClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_inner_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; if both ids are found but the root is another type, the cast
   * in the return throws ClassCastException.
   */
  @NonNull
  public static RightInnerClassificationItemBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.go_to_new_page;
      ImageButton goToNewPage = ViewBindings.findChildViewById(rootView, id);
      if (goToNewPage == null) {
        break missingId;
      }

      id = R.id.product_inner_title_text;
      TextView productInnerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productInnerTitleText == null) {
        break missingId;
      }

      return new RightInnerClassificationItemBinding((LinearLayout) rootView, goToNewPage,
          productInnerTitleText);
    }
    // For example, the message ends in "com.norverix.jobfound:id/go_to_new_page" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
