/*
 * Binds the reserve_time_item layout: a RelativeLayout root containing two TextViews, found under
 * ids text and text_cant. inflate inflates the layout and hands the root to bind. bind looks up
 * text first and text_cant second, returns a binding only when both exist, and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ReserveTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCant;

  private ReserveTimeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView text,
      @NonNull TextView textCant) {
    this.rootView = rootView;
    this.text = text;
    this.textCant = textCant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params and attached by addView only when
   * attachToParent is true; a null parent is allowed only when that flag is false.
   */
  @NonNull
  public static ReserveTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ReserveTimeItemBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_cant;
      TextView textCant = ViewBindings.findChildViewById(rootView, id);
      if (textCant == null) {
        break missingId;
      }

      return new ReserveTimeItemBinding((RelativeLayout) rootView, text, textCant);
    }
    // For example, the message ends in "com.norverix.jobfound:id/text_cant" when only text_cant is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
