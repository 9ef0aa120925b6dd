/*
 * Binds the activity_kiosk_admin layout, rooted in a ScrollView, to twenty typed fields: eighteen
 * buttons and the two EditTexts home_id_edit and home_token_edit. Callers obtain an instance
 * through inflate or bind and reach the views through these public final fields. bind checks the
 * twenty child IDs one by one in field order and throws on the first that is missing, so a
 * returned binding has every button and edit text set. getRoot returns the root typed as a
 * ScrollView.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

public final class ActivityKioskAdminBinding implements ViewBinding {
  /**
   * The ScrollView root. A ScrollView holds a single direct child, so the buttons and edit texts
   * sit deeper in the tree; findChildViewById still reaches them because it searches the
   * descendants of each child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button apConfig;

  @NonNull
  public final Button audioSwitch;

  @NonNull
  public final Button createHomeRoom;

  @NonNull
  public final Button doorSwitch;

  @NonNull
  public final Button gatewayOnline;

  @NonNull
  public final Button getHomeDetail;

  @NonNull
  public final Button getHomeRoom;

  @NonNull
  public final Button getSubDev;

  /**
   * homeIdEdit and homeTokenEdit are the only EditText fields; every other child field of this
   * binding is a Button.
   */
  @NonNull
  public final EditText homeIdEdit;

  @NonNull
  public final EditText homeTokenEdit;

  @NonNull
  public final Button initDevice;

  @NonNull
  public final Button initHome;

  @NonNull
  public final Button lightSwitch;

  @NonNull
  public final Button login;

  @NonNull
  public final Button register;

  @NonNull
  public final Button registerDevice;

  @NonNull
  public final Button socketSwitch;

  @NonNull
  public final Button sonDeviceOnline;

  @NonNull
  public final Button statusListener;

  @NonNull
  public final Button ventilateSwitch;

  /**
   * Twenty view parameters, mostly of the same Button type, so the order of arguments in bind is
   * the only thing tying each button to its field, and the compiler cannot catch a swap.
   */
  private ActivityKioskAdminBinding(@NonNull ScrollView rootView, @NonNull Button apConfig,
      @NonNull Button audioSwitch, @NonNull Button createHomeRoom, @NonNull Button doorSwitch,
      @NonNull Button gatewayOnline, @NonNull Button getHomeDetail, @NonNull Button getHomeRoom,
      @NonNull Button getSubDev, @NonNull EditText homeIdEdit, @NonNull EditText homeTokenEdit,
      @NonNull Button initDevice, @NonNull Button initHome, @NonNull Button lightSwitch,
      @NonNull Button login, @NonNull Button register, @NonNull Button registerDevice,
      @NonNull Button socketSwitch, @NonNull Button sonDeviceOnline,
      @NonNull Button statusListener, @NonNull Button ventilateSwitch) {
    this.rootView = rootView;
    this.apConfig = apConfig;
    this.audioSwitch = audioSwitch;
    this.createHomeRoom = createHomeRoom;
    this.doorSwitch = doorSwitch;
    this.gatewayOnline = gatewayOnline;
    this.getHomeDetail = getHomeDetail;
    this.getHomeRoom = getHomeRoom;
    this.getSubDev = getSubDev;
    this.homeIdEdit = homeIdEdit;
    this.homeTokenEdit = homeTokenEdit;
    this.initDevice = initDevice;
    this.initHome = initHome;
    this.lightSwitch = lightSwitch;
    this.login = login;
    this.register = register;
    this.registerDevice = registerDevice;
    this.socketSwitch = socketSwitch;
    this.sonDeviceOnline = sonDeviceOnline;
    this.statusListener = statusListener;
    this.ventilateSwitch = ventilateSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot() or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKioskAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated ScrollView rather than parent, which
    // bind then casts to ScrollView.
    View root = inflater.inflate(R.layout.activity_kiosk_admin, parent, false);
    // Adding the view manually attaches it while still returning the layout's own root; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKioskAdminBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // The twenty lookups run in field order. Each break exits to the code after the block with id
    // still naming the child that was not found, and later children are not looked up.
    missingId: {
      id = R.id.ap_config;
      Button apConfig = ViewBindings.findChildViewById(rootView, id);
      if (apConfig == null) {
        break missingId;
      }

      id = R.id.audio_switch;
      Button audioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.create_home_room;
      Button createHomeRoom = ViewBindings.findChildViewById(rootView, id);
      if (createHomeRoom == null) {
        break missingId;
      }

      id = R.id.door_switch;
      Button doorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doorSwitch == null) {
        break missingId;
      }

      id = R.id.gateway_online;
      Button gatewayOnline = ViewBindings.findChildViewById(rootView, id);
      if (gatewayOnline == null) {
        break missingId;
      }

      id = R.id.get_home_detail;
      Button getHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (getHomeDetail == null) {
        break missingId;
      }

      id = R.id.get_home_room;
      Button getHomeRoom = ViewBindings.findChildViewById(rootView, id);
      if (getHomeRoom == null) {
        break missingId;
      }

      id = R.id.get_sub_dev;
      Button getSubDev = ViewBindings.findChildViewById(rootView, id);
      if (getSubDev == null) {
        break missingId;
      }

      // The two EditText lookups sit between the button lookups; a missing home_id_edit is
      // reported even if, say, init_device is also missing, because it is checked first.
      id = R.id.home_id_edit;
      EditText homeIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeIdEdit == null) {
        break missingId;
      }

      id = R.id.home_token_edit;
      EditText homeTokenEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeTokenEdit == null) {
        break missingId;
      }

      id = R.id.init_device;
      Button initDevice = ViewBindings.findChildViewById(rootView, id);
      if (initDevice == null) {
        break missingId;
      }

      id = R.id.init_home;
      Button initHome = ViewBindings.findChildViewById(rootView, id);
      if (initHome == null) {
        break missingId;
      }

      id = R.id.light_switch;
      Button lightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lightSwitch == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_device;
      Button registerDevice = ViewBindings.findChildViewById(rootView, id);
      if (registerDevice == null) {
        break missingId;
      }

      id = R.id.socket_switch;
      Button socketSwitch = ViewBindings.findChildViewById(rootView, id);
      if (socketSwitch == null) {
        break missingId;
      }

      id = R.id.son_device_online;
      Button sonDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (sonDeviceOnline == null) {
        break missingId;
      }

      id = R.id.status_listener;
      Button statusListener = ViewBindings.findChildViewById(rootView, id);
      if (statusListener == null) {
        break missingId;
      }

      id = R.id.ventilate_switch;
      Button ventilateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ventilateSwitch == null) {
        break missingId;
      }

      // Runs only after all twenty lookups have succeeded, and the cast requires the root itself
      // to be a ScrollView.
      return new ActivityKioskAdminBinding((ScrollView) rootView, apConfig, audioSwitch,
          createHomeRoom, doorSwitch, gatewayOnline, getHomeDetail, getHomeRoom, getSubDev,
          homeIdEdit, homeTokenEdit, initDevice, initHome, lightSwitch, login, register,
          registerDevice, socketSwitch, sonDeviceOnline, statusListener, ventilateSwitch);
    }
    // The message carries the full resource name, e.g. "com.norverix.jobfound:id/ventilate_switch".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException carrying the resource name instead of producing
    // a null return, so a layout missing any of the twenty views fails at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
