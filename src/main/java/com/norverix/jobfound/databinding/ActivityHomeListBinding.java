/*
 * Binds the activity_home_list layout, whose root is a LinearLayout, to typed fields for the
 * create_home_room button, the go_back image button, the home_list RecyclerView and the tool_bar
 * Toolbar. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called on a tree that is already inflated. bind either returns an instance with every field
 * set or throws, so callers never see a partly filled binding.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createHomeRoom;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final Toolbar toolBar;

  private ActivityHomeListBinding(@NonNull LinearLayout rootView, @NonNull Button createHomeRoom,
      @NonNull ImageButton goBack, @NonNull RecyclerView homeList, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.createHomeRoom = createHomeRoom;
    this.goBack = goBack;
    this.homeList = homeList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's own layout_ attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent; bind
    // must receive that root because it casts it to LinearLayout and searches its children.
    View root = inflater.inflate(R.layout.activity_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.create_home_room;
      Button createHomeRoom = ViewBindings.findChildViewById(rootView, id);
      if (createHomeRoom == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.home_list;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityHomeListBinding((LinearLayout) rootView, createHomeRoom, goBack,
          homeList, toolBar);
    }
    // Reached only by a break, with id holding the first lookup that found nothing: if
    // create_home_room and go_back exist but home_list does not, id is R.id.home_list and tool_bar
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
