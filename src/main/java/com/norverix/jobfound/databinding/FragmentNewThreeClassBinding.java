/*
 * Wraps the views of the fragment_new_three_class layout in typed final fields so callers skip
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind, which
 * resolves each required child by id and then calls the private constructor. An already inflated
 * tree can go straight to bind. The root RelativeLayout is stored twice, as rootView and as
 * top3ClassRelative, so both name one object.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;

public final class FragmentNewThreeClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView secondaryClassName;

  @NonNull
  public final SimpleDraweeView top3ClassImg;

  @NonNull
  public final RelativeLayout top3ClassRelative;

  @NonNull
  public final TextView top3ClassTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentNewThreeClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView secondaryClassName, @NonNull SimpleDraweeView top3ClassImg,
      @NonNull RelativeLayout top3ClassRelative, @NonNull TextView top3ClassTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.secondaryClassName = secondaryClassName;
    this.top3ClassImg = top3ClassImg;
    this.top3ClassRelative = top3ClassRelative;
    this.top3ClassTitle = top3ClassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewThreeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewThreeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params. Attachment happens below when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_three_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewThreeClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.secondary_class_name;
      TextView secondaryClassName = ViewBindings.findChildViewById(rootView, id);
      if (secondaryClassName == null) {
        break missingId;
      }

      id = R.id.top_3_class_img;
      SimpleDraweeView top3ClassImg = ViewBindings.findChildViewById(rootView, id);
      if (top3ClassImg == null) {
        break missingId;
      }

      // No lookup is made for this one: findChildViewById searches below the root, and this field
      // is the root itself.
      RelativeLayout top3ClassRelative = (RelativeLayout) rootView;

      id = R.id.top_3_class_title;
      TextView top3ClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (top3ClassTitle == null) {
        break missingId;
      }

      return new FragmentNewThreeClassBinding((RelativeLayout) rootView, progressBar, progressText,
          secondaryClassName, top3ClassImg, top3ClassRelative, top3ClassTitle);
    }
    // Reached only through a break, with id holding the first lookup that came back null, e.g.
    // progress_text when progress_bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
