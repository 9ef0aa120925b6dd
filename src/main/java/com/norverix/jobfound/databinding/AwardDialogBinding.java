/*
 * Binds the award_dialog layout: a LinearLayout root with a TextView and an ImageButton, exposed
 * as shareOrCollect and shutDown. Views come from inflate, which creates the layout and delegates
 * to bind, or from bind on an existing root. In both paths a missing child stops construction with
 * an exception, so a returned binding holds both views.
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

public final class AwardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareOrCollect;

  @NonNull
  public final ImageButton shutDown;

  private AwardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareOrCollect,
      @NonNull ImageButton shutDown) {
    this.rootView = rootView;
    this.shareOrCollect = shareOrCollect;
    this.shutDown = shutDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_or_collect;
      TextView shareOrCollect = ViewBindings.findChildViewById(rootView, id);
      if (shareOrCollect == null) {
        break missingId;
      }

      id = R.id.shut_down;
      ImageButton shutDown = ViewBindings.findChildViewById(rootView, id);
      if (shutDown == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new AwardDialogBinding((LinearLayout) rootView, shareOrCollect, shutDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
