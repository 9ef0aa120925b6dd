/*
 * Binds the qualification_pop_up_filter layout: a LinearLayout root holding cancel and ok
 * TextViews and a WheelPicker under id wheel_picker. inflate inflates the layout and passes its
 * root to bind. bind resolves the three ids in order and throws NullPointerException naming the
 * first one that is absent.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.norverix.jobfound.R;

public final class QualificationPopUpFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  /**
   * Declared with the library type WheelPicker, so the view under wheel_picker must be that class
   * or a subclass; the generic result of findChildViewById is cast to it on assignment.
   */
  @NonNull
  public final WheelPicker wheelPicker;

  private QualificationPopUpFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationPopUpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; addView attaches the root when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static QualificationPopUpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qualification_pop_up_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationPopUpFilterBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.wheel_picker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      return new QualificationPopUpFilterBinding((LinearLayout) rootView, cancel, ok, wheelPicker);
    }
    // id holds cancel, ok or wheel_picker, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
