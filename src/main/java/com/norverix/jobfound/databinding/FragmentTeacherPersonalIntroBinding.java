/*
 * Binds the fragment_teacher_personal_intro layout, a LinearLayout root holding two TextViews, to
 * the contact and teacherContent fields. inflate creates the tree and passes its root to bind.
 * bind looks up contact first and teacher_content second, and throws a NullPointerException naming
 * the first absent one, so a built object always has both views.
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

public final class FragmentTeacherPersonalIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView teacherContent;

  private FragmentTeacherPersonalIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contact, @NonNull TextView teacherContent) {
    this.rootView = rootView;
    this.contact = contact;
    this.teacherContent = teacherContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherPersonalIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherPersonalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is attached by hand below, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_teacher_personal_intro, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherPersonalIntroBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // If contact is missing, the break fires before teacher_content is searched, and the message
    // names contact.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.teacher_content;
      TextView teacherContent = ViewBindings.findChildViewById(rootView, id);
      if (teacherContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTeacherPersonalIntroBinding((LinearLayout) rootView, contact,
          teacherContent);
    }
    // Reached only via a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
