/*
 * Binds the activity_single_company_interview_test layout, whose root is a RelativeLayout, to four
 * typed fields. inflate creates the tree and hands its root to bind. bind resolves go_back,
 * single_company_test_title, test_list and tool_bar in that order and fails on the first one it
 * cannot find.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivitySingleCompanyInterviewTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final TextView singleCompanyTestTitle;

  @NonNull
  public final RecyclerView testList;

  @NonNull
  public final Toolbar toolBar;

  private ActivitySingleCompanyInterviewTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton goBack, @NonNull TextView singleCompanyTestTitle,
      @NonNull RecyclerView testList, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.singleCompanyTestTitle = singleCompanyTestTitle;
    this.testList = testList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleCompanyInterviewTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCompanyInterviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root and not parent; attaching, when
    // requested, is done by addView before binding.
    View root = inflater.inflate(R.layout.activity_single_company_interview_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleCompanyInterviewTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break out of this block skips the constructor call, and id then names the failed lookup.
    // If go_back and test_list are both absent, only go_back is reported.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.single_company_test_title;
      TextView singleCompanyTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleCompanyTestTitle == null) {
        break missingId;
      }

      id = R.id.test_list;
      RecyclerView testList = ViewBindings.findChildViewById(rootView, id);
      if (testList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Every lookup returned a view; the root must be a RelativeLayout for this cast to succeed.
      return new ActivitySingleCompanyInterviewTestBinding((RelativeLayout) rootView, goBack,
          singleCompanyTestTitle, testList, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
