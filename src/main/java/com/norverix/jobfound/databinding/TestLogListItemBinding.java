/*
 * Wraps the test log list item layout, binding an image, two text views and two buttons under a
 * RelativeLayout root. inflate produces the view tree and hands it to bind. bind resolves the five
 * children by id in the order image, name, retest, report, count, and the first one absent ends
 * the search with an exception naming it. The resulting fields are final public references that
 * callers read directly to fill the row and wire its buttons.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class TestLogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView className;

  @NonNull
  public final Button retest;

  @NonNull
  public final Button seeTestReport;

  @NonNull
  public final TextView testCount;

  private TestLogListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView classImage,
      @NonNull TextView className, @NonNull Button retest, @NonNull Button seeTestReport,
      @NonNull TextView testCount) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.className = className;
    this.retest = retest;
    this.seeTestReport = seeTestReport;
    this.testCount = testCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the root
    // carries none from its XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_log_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLogListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.class_image;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches; the null checks rely on that.
      ImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.retest;
      Button retest = ViewBindings.findChildViewById(rootView, id);
      if (retest == null) {
        break missingId;
      }

      id = R.id.see_test_report;
      Button seeTestReport = ViewBindings.findChildViewById(rootView, id);
      if (seeTestReport == null) {
        break missingId;
      }

      id = R.id.test_count;
      TextView testCount = ViewBindings.findChildViewById(rootView, id);
      if (testCount == null) {
        break missingId;
      }

      // All five lookups succeeded to get here; the cast then requires a RelativeLayout root and
      // throws ClassCastException for any other root type.
      return new TestLogListItemBinding((RelativeLayout) rootView, classImage, className, retest,
          seeTestReport, testCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
