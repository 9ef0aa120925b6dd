/*
 * Exposes the views of the fragment_find_job layout as final fields. The ScrollView root contains
 * a Banner, a Toolbar, two RecyclerViews, three ImageButtons, three LinearLayouts and three
 * TextViews. The inflate overloads create the tree and call bind, which looks up the thirteen
 * children one by one and builds the holder only when every lookup succeeds. Any missing child
 * stops binding with an exception naming that id, so a constructed instance never holds a null
 * view.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;
import com.youth.banner.Banner;

public final class FragmentFindJobBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as ScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout gonglue;

  @NonNull
  public final TextView gonglueMore;

  @NonNull
  public final LinearLayout hotTest;

  @NonNull
  public final RecyclerView hotTestRec;

  @NonNull
  public final TextView mianshiti;

  @NonNull
  public final LinearLayout onlineTest;

  @NonNull
  public final ImageButton question;

  @NonNull
  public final RecyclerView raidersRec;

  @NonNull
  public final ImageButton skills;

  @NonNull
  public final ImageButton test;

  @NonNull
  public final TextView testMore;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private so instances come only from bind, which ensures every argument was found; the
   * constructor itself only stores references.
   */
  private FragmentFindJobBinding(@NonNull ScrollView rootView, @NonNull Banner banner,
      @NonNull LinearLayout gonglue, @NonNull TextView gonglueMore, @NonNull LinearLayout hotTest,
      @NonNull RecyclerView hotTestRec, @NonNull TextView mianshiti,
      @NonNull LinearLayout onlineTest, @NonNull ImageButton question,
      @NonNull RecyclerView raidersRec, @NonNull ImageButton skills, @NonNull ImageButton test,
      @NonNull TextView testMore, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.gonglue = gonglue;
    this.gonglueMore = gonglueMore;
    this.hotTest = hotTest;
    this.hotTestRec = hotTestRec;
    this.mianshiti = mianshiti;
    this.onlineTest = onlineTest;
    this.question = question;
    this.raidersRec = raidersRec;
    this.skills = skills;
    this.test = test;
    this.testMore = testMore;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from that
    // container. An attachToParent of true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_find_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindJobBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first missing view ends the block. If both
      // hot_test and test were absent, the message would name hot_test, since it is checked
      // earlier.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gonglue;
      LinearLayout gonglue = ViewBindings.findChildViewById(rootView, id);
      if (gonglue == null) {
        break missingId;
      }

      id = R.id.gonglue_more;
      TextView gonglueMore = ViewBindings.findChildViewById(rootView, id);
      if (gonglueMore == null) {
        break missingId;
      }

      id = R.id.hot_test;
      LinearLayout hotTest = ViewBindings.findChildViewById(rootView, id);
      if (hotTest == null) {
        break missingId;
      }

      id = R.id.hot_test_rec;
      RecyclerView hotTestRec = ViewBindings.findChildViewById(rootView, id);
      if (hotTestRec == null) {
        break missingId;
      }

      id = R.id.mianshiti;
      TextView mianshiti = ViewBindings.findChildViewById(rootView, id);
      if (mianshiti == null) {
        break missingId;
      }

      id = R.id.online_test;
      LinearLayout onlineTest = ViewBindings.findChildViewById(rootView, id);
      if (onlineTest == null) {
        break missingId;
      }

      id = R.id.question;
      ImageButton question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.raiders_rec;
      RecyclerView raidersRec = ViewBindings.findChildViewById(rootView, id);
      if (raidersRec == null) {
        break missingId;
      }

      id = R.id.skills;
      ImageButton skills = ViewBindings.findChildViewById(rootView, id);
      if (skills == null) {
        break missingId;
      }

      id = R.id.test;
      ImageButton test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_more;
      TextView testMore = ViewBindings.findChildViewById(rootView, id);
      if (testMore == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Toolbar here is the androidx.appcompat class. findChildViewById is generic, so a view of
      // another class under this id would fail at the assignment with ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentFindJobBinding((ScrollView) rootView, banner, gonglue, gonglueMore,
          hotTest, hotTestRec, mianshiti, onlineTest, question, raidersRec, skills, test, testMore,
          toolBar);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
