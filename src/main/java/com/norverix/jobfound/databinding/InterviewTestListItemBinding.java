/*
 * Binds the interview_test_list_item layout: a RelativeLayout root with didTestCount, testCount
 * and testName TextViews and a SimpleDraweeView testCompanyImage. inflate builds the tree and
 * calls bind. bind looks the children up by id in declaration order, breaks out at the first one
 * that is absent, and turns that id into a NullPointerException message. The constructor is
 * reached only when all four lookups succeed.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class InterviewTestListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView didTestCount;

  @NonNull
  public final SimpleDraweeView testCompanyImage;

  @NonNull
  public final TextView testCount;

  @NonNull
  public final TextView testName;

  private InterviewTestListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView didTestCount, @NonNull SimpleDraweeView testCompanyImage,
      @NonNull TextView testCount, @NonNull TextView testName) {
    this.rootView = rootView;
    this.didTestCount = didTestCount;
    this.testCompanyImage = testCompanyImage;
    this.testCount = testCount;
    this.testName = testName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is done explicitly next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.interview_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewTestListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is recorded before each lookup so that a miss can be reported by name after the
      // block.
      id = R.id.did_test_count;
      TextView didTestCount = ViewBindings.findChildViewById(rootView, id);
      if (didTestCount == null) {
        break missingId;
      }

      id = R.id.test_company_image;
      // Only a SimpleDraweeView satisfies this assignment; a child with this id of another class
      // throws ClassCastException.
      SimpleDraweeView testCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (testCompanyImage == null) {
        break missingId;
      }

      id = R.id.test_count;
      TextView testCount = ViewBindings.findChildViewById(rootView, id);
      if (testCount == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout is reported as
      // ClassCastException only after all four children were found.
      return new InterviewTestListItemBinding((RelativeLayout) rootView, didTestCount,
          testCompanyImage, testCount, testName);
    }
    // For example, with test_count absent, the third lookup breaks out, id equals R.id.test_count,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
