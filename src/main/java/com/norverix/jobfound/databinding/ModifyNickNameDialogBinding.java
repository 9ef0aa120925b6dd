/*
 * Provides typed references to the modify_nick_name_dialog layout: cancel and ok buttons, an
 * EditText for the nickname and the listen_edit_length text view. Only bind creates instances,
 * after confirming that all four views exist under the LinearLayout root; the inflate overloads
 * feed it a freshly built tree. The binding sets up no listeners itself, so any reaction to edits
 * or button presses is wired by the caller through these fields.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ModifyNickNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView listenEditLength;

  /**
   * An EditText, so callers can read its text or attach watchers directly without casting.
   */
  @NonNull
  public final EditText nickNameModifyEdit;

  @NonNull
  public final Button ok;

  private ModifyNickNameDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView listenEditLength, @NonNull EditText nickNameModifyEdit,
      @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.listenEditLength = listenEditLength;
    this.nickNameModifyEdit = nickNameModifyEdit;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyNickNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyNickNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_nick_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyNickNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Searched in the order cancel, listen_edit_length, nick_name_modify_edit, ok; the first
    // absent one ends the block and becomes the id named in the thrown exception.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listen_edit_length;
      TextView listenEditLength = ViewBindings.findChildViewById(rootView, id);
      if (listenEditLength == null) {
        break missingId;
      }

      id = R.id.nick_name_modify_edit;
      EditText nickNameModifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickNameModifyEdit == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The LinearLayout cast covers the root only; the four children were already typed by the
      // generic lookups.
      return new ModifyNickNameDialogBinding((LinearLayout) rootView, cancel, listenEditLength,
          nickNameModifyEdit, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
