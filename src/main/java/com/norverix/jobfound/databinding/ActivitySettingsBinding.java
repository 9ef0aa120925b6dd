/*
 * Binds the activity_settings layout to eleven typed, non-null fields plus its LinearLayout root.
 * Either inflate overload builds the tree from that layout and passes the root to bind. bind finds
 * every required child by id, builds the binding, and throws if any child is absent. A caller can
 * also skip inflating and call bind directly on a tree it already holds, as long as that tree's
 * root is a LinearLayout containing all eleven ids.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLinear;

  @NonNull
  public final LinearLayout accountSecurityLinear;

  @NonNull
  public final LinearLayout currentVersionLinear;

  @NonNull
  public final Button exitLogin;

  @NonNull
  public final LinearLayout feedBackLinear;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final LinearLayout kioskConfigure;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rule;

  /**
   * This is the androidx appcompat Toolbar, so the layout must declare that class; a framework
   * Toolbar with the same id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView versionName;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUsLinear, @NonNull LinearLayout accountSecurityLinear,
      @NonNull LinearLayout currentVersionLinear, @NonNull Button exitLogin,
      @NonNull LinearLayout feedBackLinear, @NonNull ImageButton goBack,
      @NonNull LinearLayout kioskConfigure, @NonNull TextView privacyPolicy, @NonNull TextView rule,
      @NonNull Toolbar toolBar, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutUsLinear = aboutUsLinear;
    this.accountSecurityLinear = accountSecurityLinear;
    this.currentVersionLinear = currentVersionLinear;
    this.exitLogin = exitLogin;
    this.feedBackLinear = feedBackLinear;
    this.goBack = goBack;
    this.kioskConfigure = kioskConfigure;
    this.privacyPolicy = privacyPolicy;
    this.rule = rule;
    this.toolBar = toolBar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is left
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root rather than
    // parent; when attachToParent is true the root is added by hand before binding.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // not found. The lookups run in a fixed order, so if both exit_login and rule are missing,
    // only exit_login is named.
    missingId: {
      id = R.id.about_us_linear;
      LinearLayout aboutUsLinear = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLinear == null) {
        break missingId;
      }

      id = R.id.account_security_linear;
      LinearLayout accountSecurityLinear = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityLinear == null) {
        break missingId;
      }

      id = R.id.current_version_linear;
      LinearLayout currentVersionLinear = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionLinear == null) {
        break missingId;
      }

      id = R.id.exit_login;
      // The result of findChildViewById is cast to the declared type on assignment, so a view with
      // the right id but a different class throws ClassCastException instead of the missing-id
      // error.
      Button exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.feed_back_linear;
      LinearLayout feedBackLinear = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLinear == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.kiosk_configure;
      LinearLayout kioskConfigure = ViewBindings.findChildViewById(rootView, id);
      if (kioskConfigure == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutUsLinear,
          accountSecurityLinear, currentVersionLinear, exitLogin, feedBackLinear, goBack,
          kioskConfigure, privacyPolicy, rule, toolBar, versionName);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here is
    // that view's, for example package:id/version_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
