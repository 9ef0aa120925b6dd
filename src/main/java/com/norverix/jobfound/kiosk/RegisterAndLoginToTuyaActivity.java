/*
 * Lets a user request an SMS verification code, register a phone account and log in with phone and
 * password through the Tuya Home SDK, with country code 86 fixed in every call. All work is wired
 * up in initView, and each button handler first checks that its input fields are non-empty and
 * otherwise does nothing. Results arrive asynchronously in SDK callbacks. Only a successful login
 * moves on, by opening HomeListActivity.
 */
package com.norverix.jobfound.kiosk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class RegisterAndLoginToTuyaActivity extends AppCompatActivity {
    static final String TAG = "RegisterAndLoginToTuyaActivity";
    /**
     * Holds this activity so the anonymous SDK callbacks can build the Intent to HomeListActivity;
     * assigned in onCreate before any listener exists.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_and_login_to_tuya);
        context = this;
        // Must follow setContentView, because initView looks up views that exist only once the
        // layout is inflated.
        initView();
    }

    private void initView() {
        // 设置颜色白色
        StatusColorModify.setStatusBarColor(this, Color.WHITE);

        EditText phoneNum = findViewById(R.id.phone_num);
        EditText verifyCode = findViewById(R.id.verify_code);
        EditText password = findViewById(R.id.password);
        Button register = findViewById(R.id.register);
        Button getVerifyCodeBut = findViewById(R.id.get_verify_code_but);
        Button login = findViewById(R.id.login);
        ImageButton goBackBut = findViewById(R.id.go_back);
        // The phone and password fields start prefilled, so login can be pressed at once; the user
        // may still edit them.
        phoneNum.setText("13800000000");
        password.setText("PASSWORD_PLACEHOLDER");


        // An empty phone field makes the click do nothing, with no message. A failure shows a
        // toast and is logged, while success is only logged, so the user gets no sign that the
        // code was sent.
        getVerifyCodeBut.setOnClickListener(v -> {
            if (!phoneNum.getText().toString().isEmpty()) {
                TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phoneNum.getText().toString(), "", "86", 1, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        ToastUtils.showShort("获取验证码onError: " + code + " " + error);
                        Log.d(TAG, "onError: " + code + " " + error);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "onSuccess: ");

                    }
                });
            }
        });
        // All three fields must be non-empty, or the click is ignored. Success only logs the
        // mobile number; it neither logs in nor navigates, so the user must press login
        // afterwards.
        register.setOnClickListener(v -> {
            if (!phoneNum.getText().toString().isEmpty() && !verifyCode.getText().toString().isEmpty() && !password.getText().toString().isEmpty()) {
                TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phoneNum.getText().toString(), password.getText().toString(), verifyCode.getText().toString(), new IRegisterCallback() {
                    @Override
                    public void onSuccess(User user) {
                        Log.d(TAG, "onSuccess: " + user.getMobile());
                    }

                    @Override
                    public void onError(String code, String error) {
                        ToastUtils.showShort("onError: code: " + code + "error: " + error);
                        Log.d(TAG, "onError: " + code + " " + error);
                    }
                });
            }
        });
        // Needs only phone and password. On success HomeListActivity is started without finishing
        // this activity, so Back returns here. Errors are only logged, with no toast, unlike the
        // other two buttons.
        login.setOnClickListener(v -> {
            if (!phoneNum.getText().toString().isEmpty() && !password.getText().toString().isEmpty()) {
                TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", phoneNum.getText().toString(), password.getText().toString(), new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        Log.d(TAG, "账户密码登陆onSuccess: " + user.getMobile());
                        Intent intent = new Intent(context, HomeListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String code, String error) {
                        Log.d(TAG, "账户密码登陆onError: " + code + " error : " + error);
                    }
                });
            }
        });
        // Closes this screen without touching any SDK state.
        goBackBut.setOnClickListener(v ->
        {
            finish();
        });
    }
}
