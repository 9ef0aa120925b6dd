/*
 * Binds a dialog layout whose LinearLayout root holds a commit button and five text inputs.
 * Inflation always ends in bind. bind finds the six ids in a fixed order and either builds the
 * holder or throws on the first one missing. Callers then read the inputs through the public final
 * fields, which are all guaranteed non-null.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class AddHomeRoomDialogBinding implements ViewBinding {
  /**
   * Unlike the screen bindings, the root here is a LinearLayout. getRoot's return type and the
   * cast in bind both depend on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText homeName;

  /**
   * lat and lon are plain EditText fields. Nothing in this binding limits or parses their text.
   */
  @NonNull
  public final EditText lat;

  @NonNull
  public final EditText locationName;

  @NonNull
  public final EditText lon;

  @NonNull
  public final EditText roomName;

  private AddHomeRoomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull EditText homeName, @NonNull EditText lat, @NonNull EditText locationName,
      @NonNull EditText lon, @NonNull EditText roomName) {
    this.rootView = rootView;
    this.commit = commit;
    this.homeName = homeName;
    this.lat = lat;
    this.locationName = locationName;
    this.lon = lon;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomeRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the dialog view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHomeRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and the manual addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.add_home_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomeRoomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in order: commit, home_name, lat, location_name, lon, room_name. Example: if lat and
    // room_name are both missing, id stops at R.id.lat, and the message names lat only.
    missingId: {
      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.home_name;
      EditText homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.lat;
      EditText lat = ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.location_name;
      EditText locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.lon;
      EditText lon = ViewBindings.findChildViewById(rootView, id);
      if (lon == null) {
        break missingId;
      }

      id = R.id.room_name;
      EditText roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // Reached only when all six inputs and the button were found. The cast throws if the root is
      // not a LinearLayout.
      return new AddHomeRoomDialogBinding((LinearLayout) rootView, commit, homeName, lat,
          locationName, lon, roomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
