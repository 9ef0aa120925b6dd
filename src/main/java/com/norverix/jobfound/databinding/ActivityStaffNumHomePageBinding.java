/*
 * Binds the fourteen views of the activity_staff_num_home_page layout, whose root is a
 * CoordinatorLayout holding an AppBarLayout, a TabLayout and a ViewPager2, into final public
 * fields. inflate builds the tree detached, adds it to a parent on request and calls bind. bind
 * resolves each id in a fixed order and calls the private constructor only after every lookup has
 * returned a view. The first id it cannot find ends the search with a NullPointerException, so a
 * caller never gets a binding with a null field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norverix.jobfound.R;

public final class ActivityStaffNumHomePageBinding implements ViewBinding {
  /**
   * The root given to bind, cast to CoordinatorLayout. getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonCollection;

  @NonNull
  public final Button follow;

  /**
   * getCollected, getFollowed and getLiked are TextView fields, not methods, and are read like
   * every other view here.
   */
  @NonNull
  public final TextView getCollected;

  @NonNull
  public final TextView getFollowed;

  @NonNull
  public final TextView getLiked;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RelativeLayout homePageTitle;

  /**
   * homeTitle is the AppBarLayout and homePageTitle is a separate RelativeLayout. Both are found
   * by their own ids directly from the root.
   */
  @NonNull
  public final AppBarLayout homeTitle;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView staffNum;

  @NonNull
  public final ImageView staffNumHeadImage;

  /**
   * The ViewPager2 and the TabLayout are bound separately. Nothing in this class connects them, so
   * any link between tabs and pages has to be made elsewhere.
   */
  @NonNull
  public final ViewPager2 staffNumHomePageViewPager;

  @NonNull
  public final TextView staffNumName;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes the root plus fourteen views in the same order bind finds them. Five of the parameters
   * are TextView, so swapping two of them would still compile but would bind the wrong widgets.
   */
  private ActivityStaffNumHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonCollection, @NonNull Button follow, @NonNull TextView getCollected,
      @NonNull TextView getFollowed, @NonNull TextView getLiked, @NonNull ImageButton goBack,
      @NonNull RelativeLayout homePageTitle, @NonNull AppBarLayout homeTitle,
      @NonNull TextView remark, @NonNull TextView staffNum, @NonNull ImageView staffNumHeadImage,
      @NonNull ViewPager2 staffNumHomePageViewPager, @NonNull TextView staffNumName,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buttonCollection = buttonCollection;
    this.follow = follow;
    this.getCollected = getCollected;
    this.getFollowed = getFollowed;
    this.getLiked = getLiked;
    this.goBack = goBack;
    this.homePageTitle = homePageTitle;
    this.homeTitle = homeTitle;
    this.remark = remark;
    this.staffNum = staffNum;
    this.staffNumHeadImage = staffNumHeadImage;
    this.staffNumHomePageViewPager = staffNumHomePageViewPager;
    this.staffNumName = staffNumName;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffNumHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffNumHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. This makes inflate return the
    // layout's own root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.activity_staff_num_home_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Otherwise the NullPointerException
      // comes from here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any inflation, but it must be a CoordinatorLayout. The cast when the
   * binding is built throws a ClassCastException after all fourteen lookups otherwise.
   */
  @NonNull
  public static ActivityStaffNumHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits this labelled block with id still set to the failed lookup. That is why each
    // step assigns id before searching rather than passing the constant directly.
    missingId: {
      id = R.id.button_collection;
      LinearLayout buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.get_collected;
      TextView getCollected = ViewBindings.findChildViewById(rootView, id);
      if (getCollected == null) {
        break missingId;
      }

      id = R.id.get_followed;
      TextView getFollowed = ViewBindings.findChildViewById(rootView, id);
      if (getFollowed == null) {
        break missingId;
      }

      id = R.id.get_liked;
      TextView getLiked = ViewBindings.findChildViewById(rootView, id);
      if (getLiked == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.home_page_title;
      RelativeLayout homePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitle == null) {
        break missingId;
      }

      id = R.id.home_title;
      AppBarLayout homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.staff_num;
      TextView staffNum = ViewBindings.findChildViewById(rootView, id);
      if (staffNum == null) {
        break missingId;
      }

      id = R.id.staff_num_head_image;
      ImageView staffNumHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (staffNumHeadImage == null) {
        break missingId;
      }

      id = R.id.staff_num_home_page_view_pager;
      // The variable's declared type fixes the class findChildViewById returns. A view of another
      // class under this id throws a ClassCastException rather than reporting a missing id.
      ViewPager2 staffNumHomePageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (staffNumHomePageViewPager == null) {
        break missingId;
      }

      id = R.id.staff_num_name;
      TextView staffNumName = ViewBindings.findChildViewById(rootView, id);
      if (staffNumName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, in the order the
      // constructor expects.
      return new ActivityStaffNumHomePageBinding((CoordinatorLayout) rootView, buttonCollection,
          follow, getCollected, getFollowed, getLiked, goBack, homePageTitle, homeTitle, remark,
          staffNum, staffNumHeadImage, staffNumHomePageViewPager, staffNumName, tabLayout);
    }
    // Reached only through a break. For example, a layout lacking the pager gives "Missing
    // required view with ID: com.norverix.jobfound:id/staff_num_home_page_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
