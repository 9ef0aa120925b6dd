/*
 * Binds the activity_parsing layout's back button, RecyclerView, title TextView and Toolbar to
 * typed fields under a RelativeLayout root. inflate builds the tree and passes it to bind, and
 * bind may also be given a tree inflated elsewhere. Because bind throws on any missing view, each
 * field of a returned binding refers to a real view.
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

public final class ActivityParsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final RecyclerView parsingRecycler;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final Toolbar toolBar;

  private ActivityParsingBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton goBack,
      @NonNull RecyclerView parsingRecycler, @NonNull TextView testTitle,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.parsingRecycler = parsingRecycler;
    this.testTitle = testTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root for bind. Attaching is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParsingBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order. For example, if go_back and parsing_Recycler exist but
    // test_title does not, the break leaves id at R.id.test_title and tool_bar is never searched.
    missingId: {
      id = R.id.go_back;
      ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.parsing_Recycler;
      RecyclerView parsingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (parsingRecycler == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityParsingBinding((RelativeLayout) rootView, goBack, parsingRecycler,
          testTitle, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
