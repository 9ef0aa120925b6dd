/*
 * Binds the activity_personal_info layout, a ScrollView tree, to 36 typed public fields. These are
 * a back button, a Toolbar, two images, a TextView and ten rows, each pairing a LinearLayout area
 * with a TextView value and an ImageButton. inflate builds the tree and passes it to bind, which
 * looks up 35 views by id in a fixed order and throws on the first one missing. The remaining
 * field, contentView, is the root ScrollView itself, so getRoot and contentView return the same
 * object. A returned binding therefore never holds a null field.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The same ScrollView instance is also exposed as contentView, and getRoot returns this one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * academicArea, academicQualifications and academicQualificationsBut form one row. The nine
   * other row groups below (birthday, enter, location, nick, remark, school, sex, specialities,
   * want) follow the same LinearLayout, TextView and ImageButton shape, though their names differ.
   */
  @NonNull
  public final LinearLayout academicArea;

  @NonNull
  public final TextView academicQualifications;

  @NonNull
  public final ImageButton academicQualificationsBut;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayArea;

  @NonNull
  public final ImageButton birthdayBut;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and rootView are the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final LinearLayout enterArea;

  @NonNull
  public final TextView enterSchoolTime;

  @NonNull
  public final ImageButton enterSchoolTimeBut;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final ImageView homePageBackgroundImg;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationArea;

  @NonNull
  public final ImageButton locationBut;

  @NonNull
  public final LinearLayout nickArea;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageButton nickNameBut;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkArea;

  @NonNull
  public final ImageButton remarkBut;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout schoolArea;

  @NonNull
  public final ImageButton schoolBut;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexArea;

  @NonNull
  public final ImageButton sexBut;

  @NonNull
  public final TextView specialities;

  @NonNull
  public final LinearLayout specialitiesArea;

  @NonNull
  public final ImageButton specialitiesBut;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout wantArea;

  @NonNull
  public final TextView wantJob;

  @NonNull
  public final ImageButton wantJobBut;

  @NonNull
  public final TextView zyNumber;

  /**
   * Parameters arrive in alphabetical order of field name, with rootView first. bind is the only
   * caller of this private constructor, so its argument order must match.
   */
  private ActivityPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout academicArea, @NonNull TextView academicQualifications,
      @NonNull ImageButton academicQualificationsBut, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayArea, @NonNull ImageButton birthdayBut,
      @NonNull ScrollView contentView, @NonNull LinearLayout enterArea,
      @NonNull TextView enterSchoolTime, @NonNull ImageButton enterSchoolTimeBut,
      @NonNull ImageButton goBack, @NonNull SimpleDraweeView headImg,
      @NonNull ImageView homePageBackgroundImg, @NonNull TextView location,
      @NonNull LinearLayout locationArea, @NonNull ImageButton locationBut,
      @NonNull LinearLayout nickArea, @NonNull TextView nickName,
      @NonNull ImageButton nickNameBut, @NonNull TextView remark,
      @NonNull LinearLayout remarkArea, @NonNull ImageButton remarkBut, @NonNull TextView school,
      @NonNull LinearLayout schoolArea, @NonNull ImageButton schoolBut, @NonNull TextView sex,
      @NonNull LinearLayout sexArea, @NonNull ImageButton sexBut, @NonNull TextView specialities,
      @NonNull LinearLayout specialitiesArea, @NonNull ImageButton specialitiesBut,
      @NonNull Toolbar toolBar, @NonNull LinearLayout wantArea, @NonNull TextView wantJob,
      @NonNull ImageButton wantJobBut, @NonNull TextView zyNumber) {
    // Each view is stored as given, so the binding only holds references into the tree passed to
    // bind.
    this.rootView = rootView;
    this.academicArea = academicArea;
    this.academicQualifications = academicQualifications;
    this.academicQualificationsBut = academicQualificationsBut;
    this.birthday = birthday;
    this.birthdayArea = birthdayArea;
    this.birthdayBut = birthdayBut;
    this.contentView = contentView;
    this.enterArea = enterArea;
    this.enterSchoolTime = enterSchoolTime;
    this.enterSchoolTimeBut = enterSchoolTimeBut;
    this.goBack = goBack;
    this.headImg = headImg;
    this.homePageBackgroundImg = homePageBackgroundImg;
    this.location = location;
    this.locationArea = locationArea;
    this.locationBut = locationBut;
    this.nickArea = nickArea;
    this.nickName = nickName;
    this.nickNameBut = nickNameBut;
    this.remark = remark;
    this.remarkArea = remarkArea;
    this.remarkBut = remarkBut;
    this.school = school;
    this.schoolArea = schoolArea;
    this.schoolBut = schoolBut;
    this.sex = sex;
    this.sexArea = sexArea;
    this.sexBut = sexBut;
    this.specialities = specialities;
    this.specialitiesArea = specialitiesArea;
    this.specialitiesBut = specialitiesBut;
    this.toolBar = toolBar;
    this.wantArea = wantArea;
    this.wantJob = wantJob;
    this.wantJobBut = wantJobBut;
    this.zyNumber = zyNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a parent.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout root, which bind casts to
    // ScrollView. When attachToParent is true, the root is added with addView instead, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // Adding after inflation attaches the root exactly once, and bind still receives the layout
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found. The statements after the block run only on that path.
    missingId: {
      // Views are checked in alphabetical order of field name, so the first missing one in that
      // order is reported. For example, if both sex_but and want_job are absent, the error names
      // sex_but and the later lookups never run.
      id = R.id.academic_area;
      LinearLayout academicArea = ViewBindings.findChildViewById(rootView, id);
      if (academicArea == null) {
        break missingId;
      }

      id = R.id.academic_qualifications;
      TextView academicQualifications = ViewBindings.findChildViewById(rootView, id);
      if (academicQualifications == null) {
        break missingId;
      }

      id = R.id.academic_qualifications_but;
      ImageButton academicQualificationsBut = ViewBindings.findChildViewById(rootView, id);
      if (academicQualificationsBut == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_area;
      LinearLayout birthdayArea = ViewBindings.findChildViewById(rootView, id);
      if (birthdayArea == null) {
        break missingId;
      }

      id = R.id.birthday_but;
      ImageButton birthdayBut = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView. It runs before
      // any later lookup, so a wrong root type is reported ahead of any view missing from
      // enter_area onward.
      ScrollView contentView = (ScrollView) rootView;

      id = R.id.enter_area;
      LinearLayout enterArea = ViewBindings.findChildViewById(rootView, id);
      if (enterArea == null) {
        break missingId;
      }

      id = R.id.enter_school_time;
      TextView enterSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (enterSchoolTime == null) {
        break missingId;
      }

      id = R.id.enter_school_time_but;
      ImageButton enterSchoolTimeBut = ViewBindings.findChildViewById(rootView, id);
      if (enterSchoolTimeBut == null) {
        break missingId;
      }

      // goBack is an ImageButton here. If the layout declares a different class at go_back, the
      // implicit cast on assignment throws ClassCastException rather than a missing-view error.
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.head_img;
      // headImg uses Fresco's SimpleDraweeView, so the layout must declare that class or a
      // subclass at head_img for the cast on assignment to succeed.
      SimpleDraweeView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.home_page_background_img;
      ImageView homePageBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (homePageBackgroundImg == null) {
        break missingId;
      }

      // Within a row, lookups follow field names alphabetically: here location, then
      // location_area, then location_but. The academic row instead starts with academic_area.
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_area;
      LinearLayout locationArea = ViewBindings.findChildViewById(rootView, id);
      if (locationArea == null) {
        break missingId;
      }

      id = R.id.location_but;
      ImageButton locationBut = ViewBindings.findChildViewById(rootView, id);
      if (locationBut == null) {
        break missingId;
      }

      id = R.id.nick_area;
      LinearLayout nickArea = ViewBindings.findChildViewById(rootView, id);
      if (nickArea == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_but;
      ImageButton nickNameBut = ViewBindings.findChildViewById(rootView, id);
      if (nickNameBut == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_area;
      LinearLayout remarkArea = ViewBindings.findChildViewById(rootView, id);
      if (remarkArea == null) {
        break missingId;
      }

      id = R.id.remark_but;
      ImageButton remarkBut = ViewBindings.findChildViewById(rootView, id);
      if (remarkBut == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_area;
      LinearLayout schoolArea = ViewBindings.findChildViewById(rootView, id);
      if (schoolArea == null) {
        break missingId;
      }

      id = R.id.school_but;
      ImageButton schoolBut = ViewBindings.findChildViewById(rootView, id);
      if (schoolBut == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_area;
      LinearLayout sexArea = ViewBindings.findChildViewById(rootView, id);
      if (sexArea == null) {
        break missingId;
      }

      id = R.id.sex_but;
      ImageButton sexBut = ViewBindings.findChildViewById(rootView, id);
      if (sexBut == null) {
        break missingId;
      }

      id = R.id.specialities;
      TextView specialities = ViewBindings.findChildViewById(rootView, id);
      if (specialities == null) {
        break missingId;
      }

      id = R.id.specialities_area;
      LinearLayout specialitiesArea = ViewBindings.findChildViewById(rootView, id);
      if (specialitiesArea == null) {
        break missingId;
      }

      id = R.id.specialities_but;
      ImageButton specialitiesBut = ViewBindings.findChildViewById(rootView, id);
      if (specialitiesBut == null) {
        break missingId;
      }

      // tool_bar is the androidx Toolbar, so the layout must use that class rather than the
      // platform android.widget.Toolbar.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.want_area;
      LinearLayout wantArea = ViewBindings.findChildViewById(rootView, id);
      if (wantArea == null) {
        break missingId;
      }

      id = R.id.want_job;
      TextView wantJob = ViewBindings.findChildViewById(rootView, id);
      if (wantJob == null) {
        break missingId;
      }

      id = R.id.want_job_but;
      ImageButton wantJobBut = ViewBindings.findChildViewById(rootView, id);
      if (wantJobBut == null) {
        break missingId;
      }

      // zy_number is the 35th and last lookup, so reaching the constructor below means every
      // lookup succeeded.
      id = R.id.zy_number;
      TextView zyNumber = ViewBindings.findChildViewById(rootView, id);
      if (zyNumber == null) {
        break missingId;
      }

      // rootView is cast to ScrollView a second time. The result is the same object already held
      // in contentView, and it is passed as both the first and eighth arguments.
      return new ActivityPersonalInfoBinding((ScrollView) rootView, academicArea,
          academicQualifications, academicQualificationsBut, birthday, birthdayArea, birthdayBut,
          contentView, enterArea, enterSchoolTime, enterSchoolTimeBut, goBack, headImg,
          homePageBackgroundImg, location, locationArea, locationBut, nickArea, nickName,
          nickNameBut, remark, remarkArea, remarkBut, school, schoolArea, schoolBut, sex, sexArea,
          sexBut, specialities, specialitiesArea, specialitiesBut, toolBar, wantArea, wantJob,
          wantJobBut, zyNumber);
    }
    // getResourceName turns the integer id back into its full resource name, for example one
    // ending in id/want_job when that view is absent. The message therefore shows the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
