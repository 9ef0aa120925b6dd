/*
 * Dialog that creates a Tuya home with one room from typed fields. onCreate must bind the views
 * before initView, because the commit listener reads them. On commit, the home name, location name
 * and a single room name go to the home manager, and the dialog closes on either callback.
 */
package com.norverix.jobfound.kiosk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

public class CreateHomeDialog extends Dialog {
    static final String TAG = CreateHomeDialog.class.getSimpleName();
    EditText homeName;
    EditText lon;
    EditText lat;
    EditText locationName;
    EditText roomName;
    Button commit;


    public CreateHomeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CreateHomeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_home_room_dialog);
        homeName = findViewById(R.id.home_name);
        lon = findViewById(R.id.lon);
        lat = findViewById(R.id.lat);
        locationName = findViewById(R.id.location_name);
        roomName = findViewById(R.id.room_name);
        commit = findViewById(R.id.commit);
        initView();
    }

    private void initView() {
        commit.setOnClickListener((v) -> {
            // The room list always holds exactly one entry, which is empty text if the field was
            // left blank.
            List<String> rooms = new ArrayList<>();
            rooms.add(roomName.getText().toString());
            // Longitude and latitude are passed as 0.0, and the result arrives asynchronously
            // through the callback below.
            TuyaHomeSdk.getHomeManagerInstance().createHome(homeName.getText().toString(), 0.0, 0.0, locationName.getText().toString(), rooms, new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    Log.d(TAG, "创建家庭onSuccess: ");
                    RoomBean roomBean = bean.getRooms().get(0);

                    // Dismissing on success and on error alike closes the dialog either way; an
                    // error reaches only the log.
                    dismiss();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    Log.d(TAG, "创建家庭onError: " + errorCode + " " + errorMsg);
                    dismiss();
                }
            });
        });
    }
}
