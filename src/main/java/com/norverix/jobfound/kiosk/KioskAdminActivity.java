/*
 * Admin test panel. Each button calls one static helper on UserRegisterLoginTuya: registration,
 * login, home creation and lookup, gateway token and AP pairing, sub-device pairing, listener
 * setup, and on/off control of single devices. Typed input comes from two EditText fields, one for
 * a home id and one for a token. The on/off buttons share switchMap, which holds one boolean per
 * device recording the last state sent. Each click sends the opposite of that state and then
 * stores it.
 */
package com.norverix.jobfound.kiosk;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.R;
import com.norverix.jobfound.kiosk.dialog.RegisterPhoneDialog;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KioskAdminActivity extends AppCompatActivity {
    private BluetoothAdapter mBluetoothAdapter;
    private static final int REQUEST_ENABLE_BT = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiosk_admin);
        Button registerTuya = findViewById(R.id.register);
        Button create_home_room = findViewById(R.id.create_home_room);
        Button gateway_online = findViewById(R.id.gateway_online);
        Button login = findViewById(R.id.login);
        Button get_home_room = findViewById(R.id.get_home_room);
        Button son_device_online = findViewById(R.id.son_device_online);
        // This list is local to onCreate and grows on each get_home_room click without being
        // cleared, so the logged size is cumulative. For example, two clicks each adding 3 homes
        // log 3 and then 6.
        List<HomeBean> home_room_list = new ArrayList<>();
        EditText home_id_edit = findViewById(R.id.home_id_edit);
        Button get_home_detail = findViewById(R.id.get_home_detail);
        Button ap_config = findViewById(R.id.ap_config);
        Button init_home = findViewById(R.id.init_home);
        Button register_device = findViewById(R.id.register_device);
        Button get_sub_dev = findViewById(R.id.get_sub_dev);
        Button status_listener = findViewById(R.id.status_listener);
        Button init_device = findViewById(R.id.init_device);
        Button light_switch = findViewById(R.id.light_switch);
        Button ventilate_switch = findViewById(R.id.ventilate_switch);
        Button door_switch = findViewById(R.id.door_switch);
        Button audio_switch = findViewById(R.id.audio_switch);
        EditText home_token_edit = findViewById(R.id.home_token_edit);


        registerTuya.setOnClickListener(v -> {
            RegisterPhoneDialog registerPhoneDialog = new RegisterPhoneDialog(this, R.style.dialog);
            registerPhoneDialog.show();
        });

        // Creates a home with exactly one room. Both the home name and the room name are fixed
        // literals.
        create_home_room.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("智能面试厅");
            UserRegisterLoginTuya.createHome("示例之家", list);
        });

        gateway_online.setOnClickListener(v -> {
            // Long.parseLong throws NumberFormatException on empty or non-numeric input; such
            // input is logged and the click is ignored.
            long homeId;
            try {
                homeId = Long.parseLong(home_id_edit.getText().toString());
            } catch (NumberFormatException e) {
                Log.w("UserRegisterLoginTuya", "gateway_online: invalid home id", e);
                return;
            }
            UserRegisterLoginTuya.gatewayGetToken(homeId);
        });

        get_home_room.setOnClickListener(v -> {
            home_room_list.addAll(UserRegisterLoginTuya.getHomeList());
            Log.d("UserRegisterLoginTuya", "onCreate: " + home_room_list.size());
        });

        init_device.setOnClickListener(v -> {
            // The home id text is passed unparsed as a String, unlike gateway_online, which parses
            // it to a long first.
            UserRegisterLoginTuya.initDeviceControl(home_id_edit.getText().toString());
        });

        login.setOnClickListener(v -> {
            UserRegisterLoginTuya.adminLogin();
        });

        get_home_detail.setOnClickListener(v -> {
            UserRegisterLoginTuya.getHomeDetail();
        });

        ap_config.setOnClickListener(v -> {
            // The token field is passed as typed. An empty field is sent as an empty string.
            UserRegisterLoginTuya.gatewayAPConfig(this, home_token_edit.getText().toString());
        });

        son_device_online.setOnClickListener(v -> {
            UserRegisterLoginTuya.sonDeviceOnline();
        });

        init_home.setOnClickListener(view -> {
            UserRegisterLoginTuya.initHomeData();
        });

        register_device.setOnClickListener(view -> {
            UserRegisterLoginTuya.initDeviceController();
        });

        get_sub_dev.setOnClickListener(view -> {
            UserRegisterLoginTuya.initGateway();
        });

        status_listener.setOnClickListener(view -> {
            UserRegisterLoginTuya.controlSwitchStateListener(this);
        });

        Button socket_switch = findViewById(R.id.socket_switch);
        // All five keys are seeded with false before any listener runs. This means switchMap.get
        // never returns null here, and the first click on each button sends true. Only these
        // clicks update the map; reports from the devices do not.
        Map<String, Boolean> switchMap = new HashMap<>();
        switchMap.put("light", false);
        switchMap.put("socket", false);
        switchMap.put("ventilate", false);
        switchMap.put("door", false);
        switchMap.put("audio", false);

        // Trace: the stored socket state is false, so the first click sends true and stores true;
        // the second click sends false and stores false.
        socket_switch.setOnClickListener(view -> {
            if (switchMap.get("socket")) {
                UserRegisterLoginTuya.controlSocket(this, false, "6ce1b72a41952a6ef3rewz");
                // The new state is stored right after the helper call returns, not from any
                // confirmation by the device.
                switchMap.put("socket", false);

            } else {
                UserRegisterLoginTuya.controlSocket(this, true, "6ce1b72a41952a6ef3rewz");
                switchMap.put("socket", true);

            }
        });

        light_switch.setOnClickListener(view -> {
            if (switchMap.get("light")) {
                UserRegisterLoginTuya.controlLight(this, false, "6c5b62f715237d505915qv");
                switchMap.put("light", false);

            } else {
                UserRegisterLoginTuya.controlLight(this, true, "6c5b62f715237d505915qv");
                switchMap.put("light", true);

            }
        });

        // This button sends to the same device id as light_switch but keeps its own entry in
        // switchMap. The two toggles therefore track their state separately.
        ventilate_switch.setOnClickListener(view -> {
            if (switchMap.get("ventilate")) {
                UserRegisterLoginTuya.controlVentilate(this, false, "6c5b62f715237d505915qv");
                switchMap.put("ventilate", false);

            } else {
                UserRegisterLoginTuya.controlVentilate(this, true, "6c5b62f715237d505915qv");
                switchMap.put("ventilate", true);

            }
        });

        // Same toggle pattern, using the "door" entry and the door device id.
        door_switch.setOnClickListener(view -> {
            if (switchMap.get("door")) {
                UserRegisterLoginTuya.controlDoor(this, false, "6c465a1251dc394bd8c4eq");
                switchMap.put("door", false);

            } else {
                UserRegisterLoginTuya.controlDoor(this, true, "6c465a1251dc394bd8c4eq");
                switchMap.put("door", true);

            }
        });

        // Same toggle pattern, using the "audio" entry and the audio device id.
        audio_switch.setOnClickListener(view -> {
            if (switchMap.get("audio")) {
                UserRegisterLoginTuya.controlAudio(this, false, "6c75a7e72fb640ee14sexd");
                switchMap.put("audio", false);

            } else {
                UserRegisterLoginTuya.controlAudio(this, true, "6c75a7e72fb640ee14sexd");
                switchMap.put("audio", true);

            }
        });

    }


}
