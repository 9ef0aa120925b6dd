/*
 * Binds the filter_item layout, a LinearLayout with a divider-named text view and a name label,
 * into typed fields. Both inflate overloads produce the root and defer to bind. bind performs two
 * ID lookups and either returns the binding or throws with the name of the first missing view.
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

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView companyOrPositionName;

  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomLine,
      @NonNull TextView companyOrPositionName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.companyOrPositionName = companyOrPositionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the inflated root itself. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path after a break knows which view was missing.
    // With both views absent, bottom_line is reported because it is checked first.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.company_or_position_name;
      TextView companyOrPositionName = ViewBindings.findChildViewById(rootView, id);
      if (companyOrPositionName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FilterItemBinding((LinearLayout) rootView, bottomLine, companyOrPositionName);
    }
    // Resolves the failing ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
