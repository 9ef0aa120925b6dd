/*
 * Holds typed references into the email_dialog layout: a LinearLayout root with a bind label, an
 * editable email field and a label for invalid input. The inflate overloads produce the root and
 * pass it to bind. bind resolves the three children in order and fails fast on the first missing
 * one.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class EmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindEmail;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailIllegal;

  private EmailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bindEmail,
      @NonNull EditText emailEdit, @NonNull TextView emailIllegal) {
    this.rootView = rootView;
    this.bindEmail = bindEmail;
    this.emailEdit = emailEdit;
    this.emailIllegal = emailIllegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the returned root is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding to it is deferred to the explicit
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id set to the
    // view that was being searched for. Lookup order is bind_email, email_edit, then
    // email_illegal, so the earliest missing one is reported.
    missingId: {
      id = R.id.bind_email;
      TextView bindEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindEmail == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_illegal;
      TextView emailIllegal = ViewBindings.findChildViewById(rootView, id);
      if (emailIllegal == null) {
        break missingId;
      }

      // All three children were found. The cast assumes the layout's root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new EmailDialogBinding((LinearLayout) rootView, bindEmail, emailEdit, emailIllegal);
    }
    // Converts the ID of the view that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
