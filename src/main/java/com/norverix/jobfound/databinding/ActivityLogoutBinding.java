/*
 * Holds the views of the activity_logout layout, a back button, a toolbar, a prompt text and a
 * next-step button, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four children in turn and throws naming the first absent one, so no field of a
 * returned binding is null.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final TextView logoutPrompt;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Reached only from bind, once all four lookups have returned views.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton goBack,
      @NonNull TextView logoutPrompt, @NonNull Button nextStep, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.logoutPrompt = logoutPrompt;
    this.nextStep = nextStep;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout parameters; attachment is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this labeled block with id still naming that view, and the code
    // after the block turns it into the exception message.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.logout_prompt;
      TextView logoutPrompt = ViewBindings.findChildViewById(rootView, id);
      if (logoutPrompt == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityLogoutBinding((LinearLayout) rootView, goBack, logoutPrompt, nextStep,
          toolBar);
    }
    // The id is resolved to its resource name so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
