/*
 * Binds the modify-info dialog layout: a title text, an EditText for the user's input, and cancel
 * and ok buttons under a RelativeLayout root. inflate creates the tree, and bind checks the four
 * ids in the order cancel, title, ok, input, throwing at the first absent one. Fields are final
 * and set only through the private constructor, so each binding keeps the same views for its
 * lifetime.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class UserModifyInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView modifyTitle;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText userInput;

  private UserModifyInfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull TextView modifyTitle, @NonNull Button ok, @NonNull EditText userInput) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.modifyTitle = modifyTitle;
    this.ok = ok;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_modify_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the dialog root in both branches because inflation never attaches; the addView
    // above does that step when asked.
    return bind(root);
  }

  @NonNull
  public static UserModifyInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.modify_title;
      TextView modifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.user_input;
      // The result is cast to EditText on assignment, so a view with id user_input that is not an
      // EditText fails with ClassCastException instead of taking the missing-view path.
      EditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      return new UserModifyInfoDialogBinding((RelativeLayout) rootView, cancel, modifyTitle, ok,
          userInput);
    }
    // id still holds the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
