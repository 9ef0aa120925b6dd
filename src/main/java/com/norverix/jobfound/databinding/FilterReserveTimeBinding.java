/*
 * Binds the filter_reserve_time layout: a LinearLayout with cancel and ok text views and a
 * FilterRecyclerview, the project's own list view. Inflation passes the root to bind, which
 * resolves cancel, ok and time_rec in that order. bind builds the binding only if every lookup
 * succeeds and otherwise throws naming the first missing ID.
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

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.FilterRecyclerview;

public final class FilterReserveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final FilterRecyclerview timeRec;

  private FilterReserveTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull FilterRecyclerview timeRec) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.timeRec = timeRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the root view itself for bind. The
    // separate addView fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.filter_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterReserveTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id so a break leaves that value for the error message.
    // For example, if only time_rec is missing, cancel and ok resolve and the message names
    // time_rec.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.time_rec;
      // The lookup's return type is inferred from the variable, so a view with this ID that is not
      // a FilterRecyclerview fails with ClassCastException rather than the missing-view error.
      FilterRecyclerview timeRec = ViewBindings.findChildViewById(rootView, id);
      if (timeRec == null) {
        break missingId;
      }

      // Reached only when all three are found; the root must be a LinearLayout or this cast
      // throws.
      return new FilterReserveTimeBinding((LinearLayout) rootView, cancel, ok, timeRec);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
