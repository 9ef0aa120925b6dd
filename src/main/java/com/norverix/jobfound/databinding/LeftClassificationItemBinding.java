/*
 * Wraps the left_classification_item layout, a RelativeLayout holding one text view and one image
 * view, in a holder whose fields give typed access without repeated searches. inflate creates the
 * tree and passes its root to bind. bind fails fast, naming the id, when either child is missing.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class LeftClassificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView startImg;

  private LeftClassificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftText, @NonNull ImageView startImg) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.startImg = startImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added
    // afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.left_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftClassificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // Reached only after left_text was found; if start_img alone is missing, the error reports
      // start_img.
      id = R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so its own type must be RelativeLayout.
      return new LeftClassificationItemBinding((RelativeLayout) rootView, leftText, startImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
