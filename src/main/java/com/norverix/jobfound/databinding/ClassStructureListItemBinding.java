/*
 * Wraps the class_structure_list_item layout, whose whole tree is one TextView, so callers can
 * inflate it and reach that view through a typed field. Both inflate overloads end in bind, which
 * does the cast and builds the instance.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class ClassStructureListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView classStructureName;

  private ClassStructureListItemBinding(@NonNull TextView rootView,
      @NonNull TextView classStructureName) {
    this.rootView = rootView;
    this.classStructureName = classStructureName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassStructureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassStructureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params, and attaching is
    // done separately below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.class_structure_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassStructureListItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the named view, so classStructureName and getRoot() return the same
    // object. A root that is not a TextView fails the cast with ClassCastException.
    TextView classStructureName = (TextView) rootView;

    return new ClassStructureListItemBinding((TextView) rootView, classStructureName);
  }
}
