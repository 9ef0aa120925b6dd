/*
 * Gives typed access, through final fields, to the fragment_first_page layout. Its ScrollView root
 * holds a RelativeLayout, six Buttons, two RecyclerViews, an ImageButton, a TextView, a Toolbar
 * and a plain View. Inflation goes through the three-argument inflate, which hands the root to
 * bind, and bind checks each child in turn before calling the private constructor. Unlike the
 * other fields, scrollView is not searched for but taken from the root itself, so it refers to the
 * same object that getRoot returns.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class FragmentFirstPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout bannerFirstPage;

  @NonNull
  public final Button checkIn;

  @NonNull
  public final Button findJob;

  @NonNull
  public final RecyclerView firstPageRecommendClass;

  @NonNull
  public final RecyclerView firstPageRecommendVideo;

  @NonNull
  public final Button giftHome;

  @NonNull
  public final Button newestAct;

  @NonNull
  public final Button positionTest;

  @NonNull
  public final ImageButton scan;

  /**
   * Same object as rootView, kept as a separate public field so callers can use it under this
   * name.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed only as View, so any widget carrying the tool_bar_plus id satisfies the lookup.
   */
  @NonNull
  public final View toolBarPlus;

  @NonNull
  public final Button traningCamp;

  private FragmentFirstPageBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout bannerFirstPage, @NonNull Button checkIn, @NonNull Button findJob,
      @NonNull RecyclerView firstPageRecommendClass,
      @NonNull RecyclerView firstPageRecommendVideo, @NonNull Button giftHome,
      @NonNull Button newestAct, @NonNull Button positionTest, @NonNull ImageButton scan,
      @NonNull ScrollView scrollView, @NonNull TextView searchText, @NonNull Toolbar toolBar,
      @NonNull View toolBarPlus, @NonNull Button traningCamp) {
    this.rootView = rootView;
    this.bannerFirstPage = bannerFirstPage;
    this.checkIn = checkIn;
    this.findJob = findJob;
    this.firstPageRecommendClass = firstPageRecommendClass;
    this.firstPageRecommendVideo = firstPageRecommendVideo;
    this.giftHome = giftHome;
    this.newestAct = newestAct;
    this.positionTest = positionTest;
    this.scan = scan;
    this.scrollView = scrollView;
    this.searchText = searchText;
    this.toolBar = toolBar;
    this.toolBarPlus = toolBarPlus;
    this.traningCamp = traningCamp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and lacks parent-derived layout
    // parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout parameters only. Attaching is left to the explicit
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // The order of checks decides the reported id: if both check_in and scan were missing, the
      // exception would mention check_in because it is looked up first.
      id = R.id.banner_first_page;
      RelativeLayout bannerFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (bannerFirstPage == null) {
        break missingId;
      }

      id = R.id.check_in;
      Button checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.find_job;
      Button findJob = ViewBindings.findChildViewById(rootView, id);
      if (findJob == null) {
        break missingId;
      }

      id = R.id.first_page_recommend_class;
      RecyclerView firstPageRecommendClass = ViewBindings.findChildViewById(rootView, id);
      if (firstPageRecommendClass == null) {
        break missingId;
      }

      id = R.id.first_page_recommend_video;
      RecyclerView firstPageRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (firstPageRecommendVideo == null) {
        break missingId;
      }

      id = R.id.gift_home;
      Button giftHome = ViewBindings.findChildViewById(rootView, id);
      if (giftHome == null) {
        break missingId;
      }

      id = R.id.newest_act;
      Button newestAct = ViewBindings.findChildViewById(rootView, id);
      if (newestAct == null) {
        break missingId;
      }

      id = R.id.position_test;
      Button positionTest = ViewBindings.findChildViewById(rootView, id);
      if (positionTest == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, because findChildViewById examines only
      // views below rootView. A root that is not a ScrollView throws ClassCastException here,
      // before any later lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_plus;
      View toolBarPlus = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPlus == null) {
        break missingId;
      }

      id = R.id.traning_camp;
      Button traningCamp = ViewBindings.findChildViewById(rootView, id);
      if (traningCamp == null) {
        break missingId;
      }

      return new FragmentFirstPageBinding((ScrollView) rootView, bannerFirstPage, checkIn, findJob,
          firstPageRecommendClass, firstPageRecommendVideo, giftHome, newestAct, positionTest, scan,
          scrollView, searchText, toolBar, toolBarPlus, traningCamp);
    }
    // Only reached by breaking out of the block; the numeric id is turned into its resource name
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
