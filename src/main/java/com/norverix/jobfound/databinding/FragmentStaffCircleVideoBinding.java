/*
 * Binds the fragment_staff_circle_video layout, rooted in a RelativeLayout, to six typed fields: a
 * nested RelativeLayout, two ImageButtons, two Buttons and a ViewPager. A caller either goes
 * through inflate, which creates the tree and hands its root to bind, or calls bind on a root
 * built elsewhere. bind resolves the IDs one at a time in declaration order and builds the object
 * only once all six are present. Otherwise it throws a NullPointerException carrying the full
 * resource name of the first absent ID.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norverix.jobfound.R;

public final class FragmentStaffCircleVideoBinding implements ViewBinding {
  /**
   * This is the outer root returned by getRoot. It is distinct from foundAndFollowBar, which is
   * another RelativeLayout found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout foundAndFollowBar;

  @NonNull
  public final ImageButton openStaffCircleOrientationButton;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final Button staffCircleFollow;

  @NonNull
  public final Button staffCircleFound;

  /**
   * Typed as the androidx.viewpager ViewPager rather than ViewPager2, so code that sets its
   * adapter needs a PagerAdapter.
   */
  @NonNull
  public final ViewPager videoFollowedFound;

  private FragmentStaffCircleVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout foundAndFollowBar,
      @NonNull ImageButton openStaffCircleOrientationButton, @NonNull ImageButton search,
      @NonNull Button staffCircleFollow, @NonNull Button staffCircleFound,
      @NonNull ViewPager videoFollowedFound) {
    this.rootView = rootView;
    this.foundAndFollowBar = foundAndFollowBar;
    this.openStaffCircleOrientationButton = openStaffCircleOrientationButton;
    this.search = search;
    this.staffCircleFollow = staffCircleFollow;
    this.staffCircleFound = staffCircleFound;
    this.videoFollowedFound = videoFollowedFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false, inflate returns the layout root,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_staff_circle_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffCircleVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set. For example, if search is absent, the two
    // views before it were found, the three after it are skipped, and the message names search.
    missingId: {
      id = R.id.found_and_follow_bar;
      RelativeLayout foundAndFollowBar = ViewBindings.findChildViewById(rootView, id);
      if (foundAndFollowBar == null) {
        break missingId;
      }

      id = R.id.open_staff_circle_orientation_button;
      ImageButton openStaffCircleOrientationButton = ViewBindings.findChildViewById(rootView, id);
      if (openStaffCircleOrientationButton == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.staff_circle_follow;
      Button staffCircleFollow = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleFollow == null) {
        break missingId;
      }

      id = R.id.staff_circle_found;
      Button staffCircleFound = ViewBindings.findChildViewById(rootView, id);
      if (staffCircleFound == null) {
        break missingId;
      }

      id = R.id.video_followed_found;
      ViewPager videoFollowedFound = ViewBindings.findChildViewById(rootView, id);
      if (videoFollowedFound == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new FragmentStaffCircleVideoBinding((RelativeLayout) rootView, foundAndFollowBar,
          openStaffCircleOrientationButton, search, staffCircleFollow, staffCircleFound,
          videoFollowedFound);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
