/*
 * Binds the unfinished-exit dialog layout: cancel and ok buttons, a prompt text and an image
 * button under a RelativeLayout root. inflate only creates the view tree and passes it to bind.
 * bind resolves the four ids in order and either builds the binding or throws naming the first
 * absent one. The ids cancel, ok, prompt and shut_down also appear in the unfinished prompt
 * binding, but each binding inflates its own layout resource.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class UnfinishExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final ImageButton shutDown;

  private UnfinishExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button ok, @NonNull TextView prompt, @NonNull ImageButton shutDown) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.prompt = prompt;
    this.shutDown = shutDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfinishExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfinishExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the returned binding always wraps
    // the dialog root; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.unfinish_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfinishExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.shut_down;
      ImageButton shutDown = ViewBindings.findChildViewById(rootView, id);
      if (shutDown == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so no field is null.
      return new UnfinishExitDialogBinding((RelativeLayout) rootView, cancel, ok, prompt,
          shutDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
