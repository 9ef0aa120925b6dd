/*
 * Binds the teacher introduction layout into one object. It holds the RelativeLayout root and ten
 * required children: three buttons, a back image button, a nested RelativeLayout card, an image
 * view, a ViewPager, two text views and a toolbar. The inflate overloads create the view tree and
 * hand it to bind. bind resolves every child before the private constructor runs, so a built
 * instance never holds a null field. A layout that lacks any of the ten ids fails at bind time,
 * not later when a field is used.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class ActivityTeacherIntroBinding implements ViewBinding {
  /**
   * The whole inflated tree. It is distinct from teacherCard, which is a RelativeLayout nested
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button follow;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final Button onlineClassBut;

  @NonNull
  public final Button personalSimplifyIntroBut;

  /**
   * Looked up by its own id like the other children, so it must be a RelativeLayout in the layout,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout teacherCard;

  @NonNull
  public final SimpleDraweeView teacherHeadImg;

  @NonNull
  public final ViewPager teacherInfoViewPager;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherPosition;

  @NonNull
  public final Toolbar toolBar;

  private ActivityTeacherIntroBinding(@NonNull RelativeLayout rootView, @NonNull Button follow,
      @NonNull ImageButton goBack, @NonNull Button onlineClassBut,
      @NonNull Button personalSimplifyIntroBut, @NonNull RelativeLayout teacherCard,
      @NonNull SimpleDraweeView teacherHeadImg, @NonNull ViewPager teacherInfoViewPager,
      @NonNull TextView teacherName, @NonNull TextView teacherPosition, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.follow = follow;
    this.goBack = goBack;
    this.onlineClassBut = onlineClassBut;
    this.personalSimplifyIntroBut = personalSimplifyIntroBut;
    this.teacherCard = teacherCard;
    this.teacherHeadImg = teacherHeadImg;
    this.teacherInfoViewPager = teacherInfoViewPager;
    this.teacherName = teacherName;
    this.teacherPosition = teacherPosition;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: no layout params from a container,
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attachToParent
    // decides separately whether addView runs. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order: follow first, tool_bar last. When several ids are missing,
    // only the first in this order is reported. For example, if both teacher_name and tool_bar are
    // absent, id is R.id.teacher_name at the break, and tool_bar is never checked.
    missingId: {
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

      id = R.id.online_class_but;
      Button onlineClassBut = ViewBindings.findChildViewById(rootView, id);
      if (onlineClassBut == null) {
        break missingId;
      }

      id = R.id.personal_simplify_intro_but;
      Button personalSimplifyIntroBut = ViewBindings.findChildViewById(rootView, id);
      if (personalSimplifyIntroBut == null) {
        break missingId;
      }

      id = R.id.teacher_card;
      RelativeLayout teacherCard = ViewBindings.findChildViewById(rootView, id);
      if (teacherCard == null) {
        break missingId;
      }

      id = R.id.teacher_head_img;
      SimpleDraweeView teacherHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadImg == null) {
        break missingId;
      }

      id = R.id.teacher_info_view_pager;
      ViewPager teacherInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoViewPager == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_position;
      TextView teacherPosition = ViewBindings.findChildViewById(rootView, id);
      if (teacherPosition == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast still throws if the
      // layout's top view is not a RelativeLayout.
      return new ActivityTeacherIntroBinding((RelativeLayout) rootView, follow, goBack,
          onlineClassBut, personalSimplifyIntroBut, teacherCard, teacherHeadImg,
          teacherInfoViewPager, teacherName, teacherPosition, toolBar);
    }
    // id is definitely assigned here, because every break happens after it was set to the id that
    // was just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
