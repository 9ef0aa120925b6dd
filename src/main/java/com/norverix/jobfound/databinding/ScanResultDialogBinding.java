/*
 * Inflates the scan_result_dialog layout and holds typed references to its RelativeLayout root and
 * to four children: a confirm Button, a scanResult TextView, a scanResultInfo ImageView and a
 * shutDown ImageButton. Both inflate overloads funnel into bind, which looks up every child once.
 * Callers therefore get either a holder whose final fields are all set or an exception naming the
 * view that was not found.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ScanResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView scanResult;

  @NonNull
  public final ImageView scanResultInfo;

  @NonNull
  public final ImageButton shutDown;

  private ScanResultDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button confirm,
      @NonNull TextView scanResult, @NonNull ImageView scanResultInfo,
      @NonNull ImageButton shutDown) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.scanResult = scanResult;
    this.scanResultInfo = scanResultInfo;
    this.shutDown = shutDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the inflated layout root is returned for
    // bind to search rather than the parent. A given parent still shapes the layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.scan_result_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the id of the latest one, so after a
      // break it names exactly the view that was not found. For example, if confirm exists but
      // scan_result does not, the message names scan_result.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.scan_result;
      TextView scanResult = ViewBindings.findChildViewById(rootView, id);
      if (scanResult == null) {
        break missingId;
      }

      id = R.id.scan_result_info;
      ImageView scanResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (scanResultInfo == null) {
        break missingId;
      }

      id = R.id.shut_down;
      ImageButton shutDown = ViewBindings.findChildViewById(rootView, id);
      if (shutDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ScanResultDialogBinding((RelativeLayout) rootView, confirm, scanResult,
          scanResultInfo, shutDown);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
