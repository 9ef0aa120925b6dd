/*
 * Binds the nine views of the activity_staff_guide_teacher_home_page layout, including a JzvdStd
 * video player and a SimpleDraweeView, into final fields under a RelativeLayout root. inflate
 * creates the tree detached, optionally adds it to a parent, and passes it to bind. bind searches
 * for each id in sequence. It either builds the binding from all nine views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class ActivityStaffGuideTeacherHomePageBinding implements ViewBinding {
  /**
   * The root view given to bind. getRoot returns it, and it is the only field that is not public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView colorStyle;

  @NonNull
  public final ImageButton goBack;

  /**
   * Declared as JzvdStd, so a different view class under jz_player fails the inferred cast with a
   * ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public final JzvdStd jzPlayer;

  @NonNull
  public final Button reserveNow;

  @NonNull
  public final SimpleDraweeView teacherHeadImg;

  @NonNull
  public final TextView teacherIntro;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherPosition;

  private ActivityStaffGuideTeacherHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView color, @NonNull ImageView colorStyle, @NonNull ImageButton goBack,
      @NonNull JzvdStd jzPlayer, @NonNull Button reserveNow,
      @NonNull SimpleDraweeView teacherHeadImg, @NonNull TextView teacherIntro,
      @NonNull TextView teacherName, @NonNull TextView teacherPosition) {
    this.rootView = rootView;
    this.color = color;
    this.colorStyle = colorStyle;
    this.goBack = goBack;
    this.jzPlayer = jzPlayer;
    this.reserveNow = reserveNow;
    this.teacherHeadImg = teacherHeadImg;
    this.teacherIntro = teacherIntro;
    this.teacherName = teacherName;
    this.teacherPosition = teacherPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffGuideTeacherHomePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffGuideTeacherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take its layout params from
    // parent. The return value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_staff_guide_teacher_home_page, parent, false);
    if (attachToParent) {
      // parent must be non-null here. If attachToParent is true and parent is null, this throws
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast in the constructor call throws a
   * ClassCastException otherwise, but only after all nine lookups have succeeded.
   */
  @NonNull
  public static ActivityStaffGuideTeacherHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, which lets the code after the block report the
    // specific id. For example, with both color and teacher_name missing, the first break leaves
    // id at R.id.color, so only color is named.
    missingId: {
      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_style;
      ImageView colorStyle = ViewBindings.findChildViewById(rootView, id);
      if (colorStyle == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.jz_player;
      JzvdStd jzPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jzPlayer == null) {
        break missingId;
      }

      id = R.id.reserve_now;
      Button reserveNow = ViewBindings.findChildViewById(rootView, id);
      if (reserveNow == null) {
        break missingId;
      }

      id = R.id.teacher_head_img;
      SimpleDraweeView teacherHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadImg == null) {
        break missingId;
      }

      id = R.id.teacher_intro;
      TextView teacherIntro = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntro == null) {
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

      // All nine views are non-null at this point, so every field of the new binding is set.
      return new ActivityStaffGuideTeacherHomePageBinding((RelativeLayout) rootView, color,
          colorStyle, goBack, jzPlayer, reserveNow, teacherHeadImg, teacherIntro, teacherName,
          teacherPosition);
    }
    // Only reached when some lookup returned null. The message carries the full resource name,
    // such as "com.norverix.jobfound:id/jz_player".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
