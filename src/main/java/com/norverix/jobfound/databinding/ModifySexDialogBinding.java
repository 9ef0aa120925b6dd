/*
 * Binds modify_sex_dialog, a LinearLayout with two buttons exposed as female and male. Either
 * inflate overload builds the tree, and bind checks both ids before building the holder.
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

public final class ModifySexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button female;

  @NonNull
  public final Button male;

  private ModifySexDialogBinding(@NonNull LinearLayout rootView, @NonNull Button female,
      @NonNull Button male) {
    this.rootView = rootView;
    this.female = female;
    this.male = male;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifySexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the returned root stands alone until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifySexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so a true flag needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.modify_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifySexDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // female is checked first; if both buttons are missing, only female appears in the
      // exception.
      id = R.id.female;
      Button female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      Button male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails; both children are already known to be
      // non-null here.
      return new ModifySexDialogBinding((LinearLayout) rootView, female, male);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
