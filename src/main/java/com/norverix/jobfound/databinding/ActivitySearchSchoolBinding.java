/*
 * Binds the views of the activity_search_school layout to typed, non-null fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up each required child by
 * id and either wraps all six in a new instance or throws. The root must be a LinearLayout,
 * because bind casts it to one and getRoot returns it as that type.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivitySearchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final TextView promptText1;

  @NonNull
  public final TextView promptText2;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final EditText searchText;

  private ActivitySearchSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageButton goBack, @NonNull TextView promptText1, @NonNull TextView promptText2,
      @NonNull RecyclerView schoolList, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goBack = goBack;
    this.promptText1 = promptText1;
    this.promptText2 = promptText2;
    this.schoolList = schoolList;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true the inflater would return parent instead of the new root, so
    // attaching is done by hand afterwards and the inflated root is what reaches bind; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found. If
    // several views are missing, only the first in this order is reported, for example cancel
    // before go_back.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.prompt_text_1;
      TextView promptText1 = ViewBindings.findChildViewById(rootView, id);
      if (promptText1 == null) {
        break missingId;
      }

      id = R.id.prompt_text_2;
      TextView promptText2 = ViewBindings.findChildViewById(rootView, id);
      if (promptText2 == null) {
        break missingId;
      }

      id = R.id.school_list;
      RecyclerView schoolList = ViewBindings.findChildViewById(rootView, id);
      if (schoolList == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires the root given to
      // bind to be a LinearLayout.
      return new ActivitySearchSchoolBinding((LinearLayout) rootView, cancel, goBack,
          promptText1, promptText2, schoolList, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, of the form package:id/search_text when that
    // field is the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
