/*
 * Screen that brings a gateway online for a home and then adds sub-devices under that gateway,
 * using the home id and the optional gateway id from the launching Intent. The gateway button asks
 * TuyaHomeSdk for an activation token for the home and passes it to WifiInfoDialog, which carries
 * the pairing on. The sub-device button needs a gateway id. It shows a loading dialog and starts a
 * gateway sub-device activator, and the activator's listener dismisses that dialog on success or
 * on error.
 */
package com.norverix.jobfound.kiosk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.LoadingDialog;
import com.norverix.jobfound.kiosk.dialog.WifiInfoDialog;
import com.norverix.jobfound.util.StatusColorModify;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

public class ConfigDeviceActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initView runs, because the click listeners, toasts and dialogs built
     * in initView all read it.
     */
    Context context;
    static final String TAG = ConfigDeviceActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_device);
        context = this;
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);
        ImageButton goBack = findViewById(R.id.go_back);
        Button gateway_online = findViewById(R.id.gateway_online);
        Button sub_device_online = findViewById(R.id.sub_device_online);

        goBack.setOnClickListener(v -> {
            finish();
        });
        // home_id falls back to 0 when the extra is absent, and that 0 is passed unchanged to
        // getActivatorToken. gateway_id is null when the caller left the extra out, which
        // DeviceControlAndConfigActivity does when it has no gateway id to show.
        long homeId = getIntent().getLongExtra("home_id", 0);
        String gatewayId = getIntent().getStringExtra("gateway_id");
        //配置并激活涂鸦网关，激活后其他子农设备才能配网出
        gateway_online.setOnClickListener(v -> {
            // A new token is requested on every click, so each successful click opens a new
            // WifiInfoDialog with a fresh token.
            TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
                @Override
                public void onSuccess(String token) {
                    //开启热点，链接网关热点配网
                    WifiInfoDialog wifiInfoDialog = new WifiInfoDialog(context, R.style.dialog, ConfigDeviceActivity.this, token);
                    wifiInfoDialog.show();
                    Log.d(TAG, "获取token onSuccess: " + token);
                }


                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // A failure is only logged, so the user sees no dialog and no message.
                    Log.d(TAG, "获取token onFailure: " + errorCode + " " + errorMsg);
                }
            });
        });


        //配置并激活子设备，如无涂鸦网关则提示配置网关
        sub_device_online.setOnClickListener(v -> {
            // Null and empty are both treated as "no gateway", because the sub-device activator
            // needs a gateway devId to attach new devices to.
            if (gatewayId == null || gatewayId.isEmpty()) {
                Toast.makeText(context, "请先配置网关后再配置子设备", Toast.LENGTH_SHORT).show();
            } else {
                LoadingDialog loadingDialog = new LoadingDialog(context,R.style.dialog);
                loadingDialog.show();
                // Outside touches cannot close the dialog. The dialog stays up until onError or
                // onActiveSuccess dismisses it.
                loadingDialog.setCanceledOnTouchOutside(false);
                TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                        .setDevId(gatewayId)
                        .setTimeOut(100)
                        .setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                Log.d(TAG, "onError: " + errorCode + "errorMsg:" + errorMsg);
                                // onError and onActiveSuccess each dismiss the same loading
                                // dialog, so whichever callback arrives ends the waiting state.
                                loadingDialog.dismiss();
                                Toast.makeText(context, "配置失败，错误码" + errorCode, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                Log.d(TAG, "onActiveSuccess: " + devResp.devId);
                                loadingDialog.dismiss();
                                Toast.makeText(context, "配置成功！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStep(String step, Object data) {
                                // Intermediate steps are only logged. The user sees nothing until
                                // success or error.
                                Log.d(TAG, "onStep: " + step);
                            }
                        });

                // The activator is built from the configured builder and started at once. Its
                // listener above receives every later callback.
                ITuyaActivator it = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder);
                it.start();
            }

        });


    }
}
