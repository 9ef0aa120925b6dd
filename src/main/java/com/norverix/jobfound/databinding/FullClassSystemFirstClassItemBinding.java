/*
 * Binds the full_class_system_first_class_item layout to typed fields for its nested RecyclerView,
 * ImageView, inner LinearLayout and TextView. inflate builds the view tree and passes its root to
 * bind; callers who inflated the layout themselves can call bind directly. bind looks up each
 * child by id and stops at the first one that is absent. The private constructor is reached only
 * when all four were found, so every public field is non-null once a binding exists.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FullClassSystemFirstClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fullClassSecondClassRec;

  @NonNull
  public final ImageView go;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView systemTitle;

  private FullClassSystemFirstClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fullClassSecondClassRec, @NonNull ImageView go,
      @NonNull LinearLayout linear, @NonNull TextView systemTitle) {
    this.rootView = rootView;
    this.fullClassSecondClassRec = fullClassSecondClassRec;
    this.go = go;
    this.linear = linear;
    this.systemTitle = systemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullClassSystemFirstClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to size layout params against and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullClassSystemFirstClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params for it, but attachment is always
    // false here and decided by the next step instead; parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.full_class_system_first_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullClassSystemFirstClassItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.full_class_second_class_rec;
      // findChildViewById searches the root's children, not the root itself, and its generic
      // result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException.
      RecyclerView fullClassSecondClassRec = ViewBindings.findChildViewById(rootView, id);
      if (fullClassSecondClassRec == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      return new FullClassSystemFirstClassItemBinding((LinearLayout) rootView,
          fullClassSecondClassRec, go, linear, systemTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if go is
    // absent, id is R.id.go and getResourceName gives its full package:id/go name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
