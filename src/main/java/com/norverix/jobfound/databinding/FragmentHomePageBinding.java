/*
 * Binds the home-page layout, rooted at a ScrollView, to typed references for 22 child views: 13
 * buttons, two LinearLayouts, two RelativeLayouts, two TextViews, an ImageView, a ViewPager2 and a
 * Fresco SimpleDraweeView. inflate builds the tree from R.layout.fragment_home_page and passes the
 * root to bind. bind looks up every child by id in a fixed order and constructs the binding only
 * when all are found. The fields are final, so one binding stays tied to one inflated tree;
 * inflating again yields a new binding over new views.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ScrollView return type saves callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonCollectionLinear;

  @NonNull
  public final Button checkIn;

  @NonNull
  public final Button courseStudy;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it, and nothing in this class sets one.
   */
  @NonNull
  public final ViewPager2 curStudyTop3ViewPager;

  @NonNull
  public final Button feedBack;

  @NonNull
  public final Button gotoLogin;

  @NonNull
  public final LinearLayout homePageHelperResume;

  @NonNull
  public final Button level;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final Button myCollect;

  @NonNull
  public final Button myFollow;

  @NonNull
  public final Button myPunch;

  @NonNull
  public final Button myResume;

  @NonNull
  public final Button myTest;

  @NonNull
  public final Button settings;

  @NonNull
  public final TextView signature;

  @NonNull
  public final Button staffGuideTeacherBut;

  @NonNull
  public final RelativeLayout studyLog;

  /**
   * Fresco must be initialized before a layout containing a SimpleDraweeView is inflated, or
   * inflation fails.
   */
  @NonNull
  public final SimpleDraweeView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userToolBar;

  @NonNull
  public final Button zhiyedou;

  /**
   * Parameters, fields and the argument list in bind all follow one order. Since 13 of them are
   * Button, swapping two still compiles but wires the wrong views, so change all three together.
   */
  private FragmentHomePageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonCollectionLinear, @NonNull Button checkIn,
      @NonNull Button courseStudy, @NonNull ViewPager2 curStudyTop3ViewPager,
      @NonNull Button feedBack, @NonNull Button gotoLogin,
      @NonNull LinearLayout homePageHelperResume, @NonNull Button level,
      @NonNull ImageView levelImg, @NonNull Button myCollect, @NonNull Button myFollow,
      @NonNull Button myPunch, @NonNull Button myResume, @NonNull Button myTest,
      @NonNull Button settings, @NonNull TextView signature, @NonNull Button staffGuideTeacherBut,
      @NonNull RelativeLayout studyLog, @NonNull SimpleDraweeView userHeadImage,
      @NonNull TextView userName, @NonNull RelativeLayout userToolBar, @NonNull Button zhiyedou) {
    this.rootView = rootView;
    this.buttonCollectionLinear = buttonCollectionLinear;
    this.checkIn = checkIn;
    this.courseStudy = courseStudy;
    this.curStudyTop3ViewPager = curStudyTop3ViewPager;
    this.feedBack = feedBack;
    this.gotoLogin = gotoLogin;
    this.homePageHelperResume = homePageHelperResume;
    this.level = level;
    this.levelImg = levelImg;
    this.myCollect = myCollect;
    this.myFollow = myFollow;
    this.myPunch = myPunch;
    this.myResume = myResume;
    this.myTest = myTest;
    this.settings = settings;
    this.signature = signature;
    this.staffGuideTeacherBut = staffGuideTeacherBut;
    this.studyLog = studyLog;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userToolBar = userToolBar;
    this.zhiyedou = zhiyedou;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView runs separately, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ScrollView holding every id
   * checked below.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The block ends only by the return on success or by a break on a miss. So the code after it
    // runs only on failure, with id still set to the lookup that failed.
    missingId: {
      id = R.id.button_collection_linear;
      LinearLayout buttonCollectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollectionLinear == null) {
        break missingId;
      }

      id = R.id.check_in;
      Button checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.course_study;
      Button courseStudy = ViewBindings.findChildViewById(rootView, id);
      if (courseStudy == null) {
        break missingId;
      }

      // Example: if this lookup fails, the four before it passed, and the error names
      // cur_study_top3_view_pager whatever later views are also missing.
      id = R.id.cur_study_top3_view_pager;
      ViewPager2 curStudyTop3ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (curStudyTop3ViewPager == null) {
        break missingId;
      }

      id = R.id.feed_back;
      Button feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.goto_login;
      Button gotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (gotoLogin == null) {
        break missingId;
      }

      id = R.id.home_page_helper_resume;
      LinearLayout homePageHelperResume = ViewBindings.findChildViewById(rootView, id);
      if (homePageHelperResume == null) {
        break missingId;
      }

      id = R.id.level;
      Button level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_img;
      ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.my_collect;
      Button myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_follow;
      Button myFollow = ViewBindings.findChildViewById(rootView, id);
      if (myFollow == null) {
        break missingId;
      }

      id = R.id.my_punch;
      Button myPunch = ViewBindings.findChildViewById(rootView, id);
      if (myPunch == null) {
        break missingId;
      }

      id = R.id.my_resume;
      Button myResume = ViewBindings.findChildViewById(rootView, id);
      if (myResume == null) {
        break missingId;
      }

      id = R.id.my_test;
      Button myTest = ViewBindings.findChildViewById(rootView, id);
      if (myTest == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.staff_guide_teacher_but;
      Button staffGuideTeacherBut = ViewBindings.findChildViewById(rootView, id);
      if (staffGuideTeacherBut == null) {
        break missingId;
      }

      id = R.id.study_log;
      RelativeLayout studyLog = ViewBindings.findChildViewById(rootView, id);
      if (studyLog == null) {
        break missingId;
      }

      // The result type is inferred from the variable. A view with this id of another class
      // therefore throws ClassCastException on assignment instead of yielding null.
      id = R.id.user_head_image;
      SimpleDraweeView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tool_bar;
      RelativeLayout userToolBar = ViewBindings.findChildViewById(rootView, id);
      if (userToolBar == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all 22 lookups succeeded.
      id = R.id.zhiyedou;
      Button zhiyedou = ViewBindings.findChildViewById(rootView, id);
      if (zhiyedou == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView; the arguments must
      // follow the constructor's order.
      return new FragmentHomePageBinding((ScrollView) rootView, buttonCollectionLinear, checkIn,
          courseStudy, curStudyTop3ViewPager, feedBack, gotoLogin, homePageHelperResume, level,
          levelImg, myCollect, myFollow, myPunch, myResume, myTest, settings, signature,
          staffGuideTeacherBut, studyLog, userHeadImage, userName, userToolBar, zhiyedou);
    }
    // id always holds an R.id value here, so getResourceName resolves it to a qualified name
    // ending in id/ plus the missing entry, such as id/zhiyedou when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
