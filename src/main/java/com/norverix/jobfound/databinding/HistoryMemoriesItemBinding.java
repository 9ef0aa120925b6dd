/*
 * Wraps the history_memories_item layout, whose root is a single TextView. bind checks the root
 * for null and casts it, with no child lookups, and inflate builds the tree before calling bind.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverix.jobfound.R;

public final class HistoryMemoriesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchHistoryItem;

  private HistoryMemoriesItemBinding(@NonNull TextView rootView,
      @NonNull TextView searchHistoryItem) {
    this.rootView = rootView;
    this.searchHistoryItem = searchHistoryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryMemoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryMemoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the next step attaches the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.history_memories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryMemoriesItemBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw in Java; without it a null root would reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchHistoryItem and rootView refer to the same TextView, so text set through either field
    // shows in the one view.
    TextView searchHistoryItem = (TextView) rootView;

    return new HistoryMemoriesItemBinding((TextView) rootView, searchHistoryItem);
  }
}
