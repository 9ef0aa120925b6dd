/*
 * Binds the bottom_pop_share_window layout, whose LinearLayout root must contain one Button with
 * the id share_to_qq. inflate builds the layout and forwards its root to bind, which looks the
 * button up once and stores it in shareToQq.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class BottomPopShareWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareToQq;

  private BottomPopShareWindowBinding(@NonNull LinearLayout rootView, @NonNull Button shareToQq) {
    this.rootView = rootView;
    this.shareToQq = shareToQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_pop_share_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopShareWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_to_qq;
      // A null result, meaning no view with this id under rootView, skips to the exception below
      // rather than building a binding with a null field.
      Button shareToQq = ViewBindings.findChildViewById(rootView, id);
      if (shareToQq == null) {
        break missingId;
      }

      return new BottomPopShareWindowBinding((LinearLayout) rootView, shareToQq);
    }
    // getResourceName turns the numeric id into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
