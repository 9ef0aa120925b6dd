/*
 * Binds the progress_dialog_diy layout, whose LinearLayout root must contain an ImageView with id
 * img_rotate. inflate builds the tree and hands its root to bind, which returns a binding holding
 * the root and that ImageView, or throws NullPointerException naming the missing id.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ProgressDialogDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRotate;

  private ProgressDialogDiyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRotate) {
    this.rootView = rootView;
    this.imgRotate = imgRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogDiyBinding bind(@NonNull View rootView) {
    int id;
    // With a single id to check, the labelled block ends either in the return or, when img_rotate
    // is not found, in the throw below.
    missingId: {
      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      return new ProgressDialogDiyBinding((LinearLayout) rootView, imgRotate);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
