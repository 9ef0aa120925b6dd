/*
 * Binds the class_content_first_class_item layout, a RelativeLayout root with four required
 * children: a LinearLayout firstClassArea, a TextView firstClassName, an ImageButton rotateBut and
 * a RecyclerView secondClassContentRec. inflate creates the layout, attaches it by hand if asked,
 * and passes the root to bind. bind finds the four ids in that order and hands the views to the
 * private constructor, so every public field refers to a view inside this one root. The nested
 * RecyclerView is only located here; this class sets neither its adapter nor its layout manager.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ClassContentFirstClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstClassArea;

  @NonNull
  public final TextView firstClassName;

  @NonNull
  public final ImageButton rotateBut;

  @NonNull
  public final RecyclerView secondClassContentRec;

  private ClassContentFirstClassItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstClassArea, @NonNull TextView firstClassName,
      @NonNull ImageButton rotateBut, @NonNull RecyclerView secondClassContentRec) {
    this.rootView = rootView;
    this.firstClassArea = firstClassArea;
    this.firstClassName = firstClassName;
    this.rotateBut = rotateBut;
    this.secondClassContentRec = secondClassContentRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassContentFirstClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassContentFirstClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.class_content_first_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassContentFirstClassItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If first_class_area is missing, id still holds it at the break, and none of the later
      // three ids are searched.
      id = R.id.first_class_area;
      LinearLayout firstClassArea = ViewBindings.findChildViewById(rootView, id);
      if (firstClassArea == null) {
        break missingId;
      }

      id = R.id.first_class_name;
      TextView firstClassName = ViewBindings.findChildViewById(rootView, id);
      if (firstClassName == null) {
        break missingId;
      }

      id = R.id.rotate_but;
      ImageButton rotateBut = ViewBindings.findChildViewById(rootView, id);
      if (rotateBut == null) {
        break missingId;
      }

      id = R.id.second_class_content_rec;
      RecyclerView secondClassContentRec = ViewBindings.findChildViewById(rootView, id);
      if (secondClassContentRec == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws here.
      return new ClassContentFirstClassItemBinding((RelativeLayout) rootView, firstClassArea,
          firstClassName, rotateBut, secondClassContentRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
