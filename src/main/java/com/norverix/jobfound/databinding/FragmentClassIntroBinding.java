/*
 * Binds the fragment_class_intro layout: a ScrollView root holding a RelativeLayout and four text
 * views for the aim, description, intro and teacher details. Both inflate overloads send the
 * inflated root to bind. bind resolves the five children in a fixed order and builds the binding
 * only when all exist; otherwise it throws with the resource name of the first missing one.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentClassIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView classAim;

  @NonNull
  public final TextView classDescription;

  @NonNull
  public final TextView classIntro;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView teacherDescription;

  private FragmentClassIntroBinding(@NonNull ScrollView rootView, @NonNull TextView classAim,
      @NonNull TextView classDescription, @NonNull TextView classIntro,
      @NonNull RelativeLayout relative, @NonNull TextView teacherDescription) {
    this.rootView = rootView;
    this.classAim = classAim;
    this.classDescription = classDescription;
    this.classIntro = classIntro;
    this.relative = relative;
    this.teacherDescription = teacherDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root itself, with layout
    // params fitted to that parent. The explicit addView throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_class_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassIntroBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break out of this block
    // leaves it naming the absent view. Lookups go class_aim, class_description, class_intro,
    // relative, teacher_description; for example, if relative and teacher_description are both
    // missing, the first three resolve and the message names relative.
    missingId: {
      id = R.id.class_aim;
      TextView classAim = ViewBindings.findChildViewById(rootView, id);
      if (classAim == null) {
        break missingId;
      }

      id = R.id.class_description;
      TextView classDescription = ViewBindings.findChildViewById(rootView, id);
      if (classDescription == null) {
        break missingId;
      }

      id = R.id.class_intro;
      TextView classIntro = ViewBindings.findChildViewById(rootView, id);
      if (classIntro == null) {
        break missingId;
      }

      id = R.id.relative;
      // The inferred cast requires the view with this ID to be a RelativeLayout; any other type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.teacher_description;
      TextView teacherDescription = ViewBindings.findChildViewById(rootView, id);
      if (teacherDescription == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ScrollView, or this cast
      // throws ClassCastException.
      return new FragmentClassIntroBinding((ScrollView) rootView, classAim, classDescription,
          classIntro, relative, teacherDescription);
    }
    // Maps the failing numeric ID to its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
