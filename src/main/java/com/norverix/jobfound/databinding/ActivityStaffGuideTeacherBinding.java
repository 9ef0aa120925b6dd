/*
 * Holds typed references to the views of the activity_staff_guide_teacher layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each required id in turn and hands every view to the private constructor, which stores
 * them in final fields that are never reassigned. bind stops at the first id it cannot find and
 * throws a NullPointerException naming it, so an instance exists only when all twenty-four views
 * were found. getRoot returns the inflated root, and the public fields give direct access to
 * individual widgets.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.youth.banner.Banner;

public final class ActivityStaffGuideTeacherBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the RelativeLayout it was cast to. getRoot returns it, and it
   * is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id._solve_what_problem. Each other field here is bound from the id whose
   * snake-case form matches its name.
   */
  @NonNull
  public final RelativeLayout SolveWhatProblem;

  @NonNull
  public final LinearLayout advertise1;

  @NonNull
  public final LinearLayout advertise2;

  @NonNull
  public final NestedScrollView autoScroll;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton goBack;

  /**
   * Declared as a plain View, so bind accepts any view class under R.id.occupy, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View occupy;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final Button reserveNow;

  @NonNull
  public final LinearLayout solve1;

  @NonNull
  public final LinearLayout solve2;

  @NonNull
  public final TextView solveText;

  /**
   * teacher1 through teacher4 are four separate Button fields, each found from the root by its own
   * id, teacher_1 to teacher_4. None of them is reached through teacherListButLinear.
   */
  @NonNull
  public final Button teacher1;

  @NonNull
  public final Button teacher2;

  @NonNull
  public final Button teacher3;

  @NonNull
  public final Button teacher4;

  @NonNull
  public final RelativeLayout teacherCard;

  @NonNull
  public final SimpleDraweeView teacherImg;

  @NonNull
  public final LinearLayout teacherListButLinear;

  @NonNull
  public final Button teacherMore;

  @NonNull
  public final TextView teacherPosition;

  @NonNull
  public final RelativeLayout teacherUnder;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout twoHundredTeacher;

  /**
   * Private, so instances come only from bind. It only stores the arguments, which bind has
   * already checked against null, and does no lookup of its own.
   */
  private ActivityStaffGuideTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout SolveWhatProblem, @NonNull LinearLayout advertise1,
      @NonNull LinearLayout advertise2, @NonNull NestedScrollView autoScroll,
      @NonNull Banner banner, @NonNull ImageButton goBack, @NonNull View occupy,
      @NonNull TextView onlineText, @NonNull Button reserveNow, @NonNull LinearLayout solve1,
      @NonNull LinearLayout solve2, @NonNull TextView solveText, @NonNull Button teacher1,
      @NonNull Button teacher2, @NonNull Button teacher3, @NonNull Button teacher4,
      @NonNull RelativeLayout teacherCard, @NonNull SimpleDraweeView teacherImg,
      @NonNull LinearLayout teacherListButLinear, @NonNull Button teacherMore,
      @NonNull TextView teacherPosition, @NonNull RelativeLayout teacherUnder,
      @NonNull Toolbar toolBar, @NonNull RelativeLayout twoHundredTeacher) {
    this.rootView = rootView;
    this.SolveWhatProblem = SolveWhatProblem;
    this.advertise1 = advertise1;
    this.advertise2 = advertise2;
    this.autoScroll = autoScroll;
    this.banner = banner;
    this.goBack = goBack;
    this.occupy = occupy;
    this.onlineText = onlineText;
    this.reserveNow = reserveNow;
    this.solve1 = solve1;
    this.solve2 = solve2;
    this.solveText = solveText;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
    this.teacher3 = teacher3;
    this.teacher4 = teacher4;
    this.teacherCard = teacherCard;
    this.teacherImg = teacherImg;
    this.teacherListButLinear = teacherListButLinear;
    this.teacherMore = teacherMore;
    this.teacherPosition = teacherPosition;
    this.teacherUnder = teacherUnder;
    this.toolBar = toolBar;
    this.twoHundredTeacher = twoHundredTeacher;
  }

  /**
   * Returns the RelativeLayout stored by bind, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffGuideTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is inflated detached and gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffGuideTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still used to build the root's layout params, and attaching is done by hand below. This way
    // inflate returns the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_staff_guide_teacher, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. With a null parent, this
      // call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an id is missing, the exception comes with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated view tree, not only one from inflate. rootView must itself be a
   * RelativeLayout, because it is cast when the binding is built; otherwise a ClassCastException
   * follows.
   */
  @NonNull
  public static ActivityStaffGuideTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // still holds the first id that was not found. The lookups run in field order, so if several
    // views are missing, only the earliest is reported; for example, with both teacher_3 and
    // tool_bar absent, the message names teacher_3.
    missingId: {
      id = R.id._solve_what_problem;
      // findChildViewById returns a type inferred from the declared variable. If a view of the
      // wrong class sits under this id, it fails with a ClassCastException here instead of the
      // missing-id error.
      RelativeLayout SolveWhatProblem = ViewBindings.findChildViewById(rootView, id);
      if (SolveWhatProblem == null) {
        break missingId;
      }

      id = R.id.advertise_1;
      LinearLayout advertise1 = ViewBindings.findChildViewById(rootView, id);
      if (advertise1 == null) {
        break missingId;
      }

      id = R.id.advertise_2;
      LinearLayout advertise2 = ViewBindings.findChildViewById(rootView, id);
      if (advertise2 == null) {
        break missingId;
      }

      id = R.id.auto_scroll;
      NestedScrollView autoScroll = ViewBindings.findChildViewById(rootView, id);
      if (autoScroll == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.occupy;
      View occupy = ViewBindings.findChildViewById(rootView, id);
      if (occupy == null) {
        break missingId;
      }

      id = R.id.online_text;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.reserve_now;
      Button reserveNow = ViewBindings.findChildViewById(rootView, id);
      if (reserveNow == null) {
        break missingId;
      }

      id = R.id.solve_1;
      LinearLayout solve1 = ViewBindings.findChildViewById(rootView, id);
      if (solve1 == null) {
        break missingId;
      }

      id = R.id.solve_2;
      LinearLayout solve2 = ViewBindings.findChildViewById(rootView, id);
      if (solve2 == null) {
        break missingId;
      }

      id = R.id.solve_text;
      TextView solveText = ViewBindings.findChildViewById(rootView, id);
      if (solveText == null) {
        break missingId;
      }

      id = R.id.teacher_1;
      Button teacher1 = ViewBindings.findChildViewById(rootView, id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher_2;
      Button teacher2 = ViewBindings.findChildViewById(rootView, id);
      if (teacher2 == null) {
        break missingId;
      }

      id = R.id.teacher_3;
      Button teacher3 = ViewBindings.findChildViewById(rootView, id);
      if (teacher3 == null) {
        break missingId;
      }

      id = R.id.teacher_4;
      Button teacher4 = ViewBindings.findChildViewById(rootView, id);
      if (teacher4 == null) {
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

      id = R.id.teacher_list_but_linear;
      LinearLayout teacherListButLinear = ViewBindings.findChildViewById(rootView, id);
      if (teacherListButLinear == null) {
        break missingId;
      }

      id = R.id.teacher_more;
      Button teacherMore = ViewBindings.findChildViewById(rootView, id);
      if (teacherMore == null) {
        break missingId;
      }

      id = R.id.teacher_position;
      TextView teacherPosition = ViewBindings.findChildViewById(rootView, id);
      if (teacherPosition == null) {
        break missingId;
      }

      id = R.id.teacher_under;
      RelativeLayout teacherUnder = ViewBindings.findChildViewById(rootView, id);
      if (teacherUnder == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.two_hundred_teacher;
      RelativeLayout twoHundredTeacher = ViewBindings.findChildViewById(rootView, id);
      if (twoHundredTeacher == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast of rootView is the point
      // where a root that is not a RelativeLayout is rejected.
      return new ActivityStaffGuideTeacherBinding((RelativeLayout) rootView, SolveWhatProblem,
          advertise1, advertise2, autoScroll, banner, goBack, occupy, onlineText, reserveNow,
          solve1, solve2, solveText, teacher1, teacher2, teacher3, teacher4, teacherCard,
          teacherImg, teacherListButLinear, teacherMore, teacherPosition, teacherUnder, toolBar,
          twoHundredTeacher);
    }
    // Reached only through a break. getResourceName yields "package:type/entry", so a layout
    // without the banner view produces "Missing required view with ID:
    // com.norverix.jobfound:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind itself, so callers of either inflate overload see it too, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
