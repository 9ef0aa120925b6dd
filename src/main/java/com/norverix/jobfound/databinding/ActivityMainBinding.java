/*
 * Exposes the bottom navigation view of the activity_main layout, whose root is a LinearLayout.
 * inflate builds the layout and calls bind, which looks up that single view and throws if it is
 * absent.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norverix.jobfound.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView mainPageBottomNav;

  /**
   * Private; reached only from bind after the navigation view has been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView mainPageBottomNav) {
    this.rootView = rootView;
    this.mainPageBottomNav = mainPageBottomNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs the root's layout parameters; the addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check takes the place of the labeled block used in
    // the other bindings; the message still carries the id's resource name.
    int id = R.id.main_page_bottom_nav;
    BottomNavigationView mainPageBottomNav = ViewBindings.findChildViewById(rootView, id);
    if (mainPageBottomNav == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMainBinding((LinearLayout) rootView, mainPageBottomNav);
  }
}
