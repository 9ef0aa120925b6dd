/*
 * Dialog that pairs a device in AP mode using a typed Wi-Fi name and password and a pairing token
 * given to the constructor. Commit shows a loading dialog and starts a Tuya activator. Its
 * listener closes the loading dialog and this dialog on success or error, with a toast either way,
 * while intermediate steps are only logged.
 */
package com.norverix.jobfound.kiosk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.LoadingDialog;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class WifiInfoDialog extends Dialog {
    private static final String TAG = WifiInfoDialog.class.getSimpleName();
    Activity activity;
    String SSID;
    EditText wifiName;
    EditText wifiPwd;

    String token;
    Button commit;

    /**
     * The token stored here is handed to the activator on each commit.
     */
    public WifiInfoDialog(@NonNull Context context, int themeResId, Activity activity, String token) {
        super(context, themeResId);
        this.activity = activity;
        this.token = token;
    }

    /**
     * This form leaves activity and token null, and a commit would then pass a null token.
     */
    public WifiInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_config_dialog);
        wifiName = findViewById(R.id.wifi_name);
        wifiPwd = findViewById(R.id.wifi_pwd);
        commit = findViewById(R.id.commit);
        initView();
    }

    private void initView() {
        // One loading dialog is created per view setup and reused on every commit press.
        LoadingDialog loadingDialog = new LoadingDialog(getContext(), R.style.dialog);
        commit.setOnClickListener(v -> {
            loadingDialog.show();
            // Stops a tap outside from closing the spinner while pairing runs; only the listener
            // callbacks dismiss it.
            loadingDialog.setCanceledOnTouchOutside(false);
            // Builds the AP-mode request from the current field text, the stored token and a
            // timeout value of 100, with a listener that ends the flow on the first error or
            // success.
            ActivatorBuilder builder = new ActivatorBuilder()
                    .setContext(getContext())
                    .setSsid(wifiName.getText().toString())
                    .setPassword(wifiPwd.getText().toString())
                    .setActivatorModel(ActivatorModelEnum.TY_AP)
                    .setTimeOut(100)
                    .setToken(token)
                    .setListener(new ITuyaSmartActivatorListener() {
                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            loadingDialog.dismiss();
                            Log.d(TAG,"Ap配网onError: "+errorCode+" "+errorMsg);
                            Toast.makeText(getContext(), "配网失败，错误码：" + errorCode, Toast.LENGTH_SHORT).show();
                            dismiss();

                        }

                        @Override
                        public void onActiveSuccess(DeviceBean devResp) {
                            loadingDialog.dismiss();
                            Toast.makeText(getContext(), "配网成功！", Toast.LENGTH_SHORT).show();
                            dismiss();
                            Log.d(TAG,"Ap配网onActiveSuccess: "+devResp.devId);
                        }

                        @Override
                        public void onStep(String step, Object data) {
                            Log.d(TAG,"AP配网onStep: "+step);
                        }
                    });
            // A new activator is built and started on each press, so pressing commit again starts
            // another pairing attempt.
            ITuyaActivator activator = TuyaHomeSdk.getActivatorInstance().newActivator(builder);
            activator.start();

        });
    }


}
