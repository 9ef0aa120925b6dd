/*
 * Binds the activity_interview layout, rooted in a RelativeLayout, to nine typed child fields: the
 * android_picker LinearLayout, the company and position buttons, two RecyclerViews (company_list
 * and interview_rec), the go_back image button, the null_img image, the null_text text view and
 * the tool_bar Toolbar. inflate builds the tree, and bind walks the nine child IDs in the order
 * the fields are declared, stopping at the first one that is absent. A binding therefore exists
 * only when every view is present, and each field keeps the same view for as long as the binding
 * lives.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityInterviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use it as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout androidPicker;

  @NonNull
  public final Button company;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView interviewRec;

  @NonNull
  public final ImageView nullImg;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final Button position;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind, which is what guarantees that every argument was
   * found.
   */
  private ActivityInterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout androidPicker, @NonNull Button company,
      @NonNull RecyclerView companyList, @NonNull ImageButton goBack,
      @NonNull RecyclerView interviewRec, @NonNull ImageView nullImg,
      @NonNull TextView nullText, @NonNull Button position, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.androidPicker = androidPicker;
    this.company = company;
    this.companyList = companyList;
    this.goBack = goBack;
    this.interviewRec = interviewRec;
    this.nullImg = nullImg;
    this.nullText = nullText;
    this.position = position;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interview, parent, false);
    // Adding the view here, after inflating with attachToRoot false, keeps root pointing at the
    // inflated layout; parent must not be null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // With nine lookups, the order of these checks decides which ID is reported when several are
    // absent: a layout missing both company and null_text reports company.
    missingId: {
      id = R.id.android_picker;
      LinearLayout androidPicker = ViewBindings.findChildViewById(rootView, id);
      if (androidPicker == null) {
        break missingId;
      }

      id = R.id.company;
      Button company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.interview_rec;
      RecyclerView interviewRec = ViewBindings.findChildViewById(rootView, id);
      if (interviewRec == null) {
        break missingId;
      }

      id = R.id.null_img;
      ImageView nullImg = ViewBindings.findChildViewById(rootView, id);
      if (nullImg == null) {
        break missingId;
      }

      id = R.id.null_text;
      TextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.position;
      Button position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order; swapping
      // the two RecyclerViews or the two Buttons would still compile and would wire the wrong
      // views.
      return new ActivityInterviewBinding((RelativeLayout) rootView, androidPicker, company,
          companyList, goBack, interviewRec, nullImg, nullText, position, toolBar);
    }
    // getResourceName turns the numeric id left by the failing lookup into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
