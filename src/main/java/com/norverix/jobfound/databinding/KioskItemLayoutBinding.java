/*
 * Binds the views of the kiosk_item_layout resource: the inflate overloads build the view tree and
 * pass the root to bind, which looks up five required children by id. bind wraps those children
 * and the root in one holder whose fields are final. Callers read the public fields and getRoot. A
 * layout missing any of the five ids fails inside bind, not later when a field is used.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class KioskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View area;

  @NonNull
  public final TextView kioskAddress;

  @NonNull
  public final TextView kioskName;

  @NonNull
  public final TextView kioskStatus;

  @NonNull
  public final Button reserveKiosk;

  private KioskItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View area,
      @NonNull TextView kioskAddress, @NonNull TextView kioskName, @NonNull TextView kioskStatus,
      @NonNull Button reserveKiosk) {
    this.rootView = rootView;
    this.area = area;
    this.kioskAddress = kioskAddress;
    this.kioskName = kioskName;
    this.kioskStatus = kioskStatus;
    this.reserveKiosk = reserveKiosk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but the inflater
    // never attaches the view itself; attaching is done by hand below, so attachToParent true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.kiosk_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // one; e.g. with area present but kiosk_address absent, the exception names kiosk_address and
    // the later three are never searched.
    missingId: {
      id = R.id.area;
      View area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.kiosk_address;
      TextView kioskAddress = ViewBindings.findChildViewById(rootView, id);
      if (kioskAddress == null) {
        break missingId;
      }

      id = R.id.kiosk_name;
      TextView kioskName = ViewBindings.findChildViewById(rootView, id);
      if (kioskName == null) {
        break missingId;
      }

      id = R.id.kiosk_status;
      TextView kioskStatus = ViewBindings.findChildViewById(rootView, id);
      if (kioskStatus == null) {
        break missingId;
      }

      id = R.id.reserve_kiosk;
      Button reserveKiosk = ViewBindings.findChildViewById(rootView, id);
      if (reserveKiosk == null) {
        break missingId;
      }

      return new KioskItemLayoutBinding((LinearLayout) rootView, area, kioskAddress, kioskName,
          kioskStatus, reserveKiosk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
