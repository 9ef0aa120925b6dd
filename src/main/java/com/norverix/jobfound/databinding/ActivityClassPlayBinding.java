/*
 * Wraps the activity_class_play layout in a typed binding with a RelativeLayout root and eighteen
 * child fields. The fields include a UIJzvdStd, a MagicIndicator, a SimpleDraweeView, an
 * AppBarLayout and a ViewPager. inflate produces the tree and delegates to bind, which resolves
 * each id in a fixed order and throws for the first one that is absent. contentView is not looked
 * up; bind sets it to the root itself, so contentView and getRoot() refer to one object.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.UIJzvdStd;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClassPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout classInfo;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ImageButton collect;

  /**
   * Holds the same RelativeLayout instance as rootView; it is taken from the root in bind, not
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final Button follow;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final AppBarLayout homeTitle;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * Declared as the project's UIJzvdStd, so the layout entry under jz_player must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UIJzvdStd jzPlayer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final RelativeLayout teacherCard;

  @NonNull
  public final SimpleDraweeView teacherImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every binding comes from bind and has all nineteen references non-null, with
   * contentView equal to rootView.
   */
  private ActivityClassPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classInfo, @NonNull TextView classTitle,
      @NonNull ImageButton collect, @NonNull RelativeLayout contentView, @NonNull Button follow,
      @NonNull ImageButton goBack, @NonNull AppBarLayout homeTitle,
      @NonNull LinearLayout indicatorContainer, @NonNull UIJzvdStd jzPlayer,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView position,
      @NonNull ImageButton share, @NonNull TextView studentNum,
      @NonNull RelativeLayout teacherCard, @NonNull SimpleDraweeView teacherImg,
      @NonNull TextView teacherName, @NonNull Toolbar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.classInfo = classInfo;
    this.classTitle = classTitle;
    this.collect = collect;
    this.contentView = contentView;
    this.follow = follow;
    this.goBack = goBack;
    this.homeTitle = homeTitle;
    this.indicatorContainer = indicatorContainer;
    this.jzPlayer = jzPlayer;
    this.magicIndicator = magicIndicator;
    this.position = position;
    this.share = share;
    this.studentNum = studentNum;
    this.teacherCard = teacherCard;
    this.teacherImg = teacherImg;
    this.teacherName = teacherName;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, and bind would
    // cast that parent to RelativeLayout and alias it as contentView.
    View root = inflater.inflate(R.layout.activity_class_play, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id naming the child that was missing; the later
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.class_info;
      RelativeLayout classInfo = ViewBindings.findChildViewById(rootView, id);
      if (classInfo == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageButton collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // Not a lookup and not null-checked: the root itself becomes contentView. This cast runs
      // before the follow lookup, so a non-RelativeLayout root throws ClassCastException here
      // without checking the remaining ids.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.home_title;
      AppBarLayout homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.jz_player;
      UIJzvdStd jzPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jzPlayer == null) {
        break missingId;
      }

      // For example, if jz_player is found but magic_indicator is not, id holds
      // R.id.magic_indicator at the break. The message names that entry, and the eight later ids
      // are never looked up.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.student_num;
      TextView studentNum = ViewBindings.findChildViewById(rootView, id);
      if (studentNum == null) {
        break missingId;
      }

      id = R.id.teacher_card;
      RelativeLayout teacherCard = ViewBindings.findChildViewById(rootView, id);
      if (teacherCard == null) {
        break missingId;
      }

      id = R.id.teacher_img;
      SimpleDraweeView teacherImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherImg == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through contentView, as the content view, so both
      // fields reference the same RelativeLayout.
      return new ActivityClassPlayBinding((RelativeLayout) rootView, classInfo, classTitle, collect,
          contentView, follow, goBack, homeTitle, indicatorContainer, jzPlayer, magicIndicator,
          position, share, studentNum, teacherCard, teacherImg, teacherName, toolBar, viewPager);
    }
    // Only reached through a break, so id is the first absent child in lookup order, and
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
