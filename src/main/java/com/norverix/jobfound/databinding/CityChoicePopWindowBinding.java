/*
 * Binds the city_choice_pop_window layout, a LinearLayout root whose only required child is a
 * LinkageWheelLayout, stored as wheelPickerAddressWheel. inflate builds the layout, optionally
 * adds it to parent, and calls bind. bind finds the picker once, so callers reach it through the
 * field without another lookup.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.norverix.jobfound.R;

public final class CityChoicePopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkageWheelLayout wheelPickerAddressWheel;

  private CityChoicePopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
    this.rootView = rootView;
    this.wheelPickerAddressWheel = wheelPickerAddressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChoicePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChoicePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.city_choice_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityChoicePopWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheel_picker_address_wheel;
      // The lookup result is typed by this assignment; if the view with this id is of another
      // class, the implicit cast fails with ClassCastException.
      LinkageWheelLayout wheelPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddressWheel == null) {
        break missingId;
      }

      return new CityChoicePopWindowBinding((LinearLayout) rootView, wheelPickerAddressWheel);
    }
    // Names the missing id for the error, for example
    // com.norverix.jobfound:id/wheel_picker_address_wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
