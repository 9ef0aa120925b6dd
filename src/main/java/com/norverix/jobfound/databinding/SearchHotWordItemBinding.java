/*
 * Inflates search_hot_word_item, a layout whose root is itself a TextView. The binding stores that
 * single view twice, as the root and as hotSearchText, so there are no child lookups and no
 * missing-view error path.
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

public final class SearchHotWordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hotSearchText;

  private SearchHotWordItemBinding(@NonNull TextView rootView, @NonNull TextView hotSearchText) {
    this.rootView = rootView;
    this.hotSearchText = hotSearchText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_hot_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotWordItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter instead of a failure
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root view is the hot-search text, so both fields refer to
    // the same object. A root of any other type fails this cast with ClassCastException.
    TextView hotSearchText = (TextView) rootView;

    return new SearchHotWordItemBinding((TextView) rootView, hotSearchText);
  }
}
