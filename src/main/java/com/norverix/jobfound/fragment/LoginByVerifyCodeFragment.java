/*
 * Logs a user in with a phone number and a one-time code that the server sends to that number. Two
 * text watchers restyle the confirm button, the send-code button starts a 60-second countdown and
 * posts the phone number, and the confirm button posts the phone number and the code. Each network
 * call runs on its own worker thread and hands the raw response body to mHandler as a Message
 * whose what value tags the request: 1 for send-code, 2 for login and 3 for the login-state check.
 * A successful login stores the token and starts the check, and a successful check stores the
 * profile through LocalTools and finishes the host activity.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginByVerifyCodeFragment extends Fragment {

    /**
     * Receives the request to switch to the account-and-password screen. It is set through
     * setTransListener, and the click handler calls it with no null check, so the host has to set
     * it before that button is tapped.
     */
    private LoginByAccPwdClickListener loginByAccPwdClickListener;
    /**
     * Kept as a field because MyCountDownTimer changes its text and clickability on every tick.
     */
    private Button getVerifyCodeButton;
    /**
     * Package-private and read again when message 3 arrives, so that the number the user typed is
     * the phone number that gets stored.
     */
    EditText phoneNum;
    private static final String TAG = "Login by verify code";
    /**
     * Taken from the inflater and used by every LocalTools call in mHandler to read and store the
     * token and the profile.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is stored before initView runs, so it is already set when any handler
        // callback starts.
        View inflate = inflater.inflate(R.layout.verify_login_layout, container, false);
        context = inflater.getContext();
        initView(inflate);
        return inflate;
    }

    /**
     * Finds the views and wires every listener. The two EditTexts and the confirm button stay
     * locals, captured by the lambdas and watchers below.
     */
    private void initView(View view) {
        Button loginByAccPwdButton = view.findViewById(R.id.login_by_acc_pwd_button);
        phoneNum = view.findViewById(R.id.phone_num);
        EditText verifyCode = view.findViewById(R.id.verify_code);
        getVerifyCodeButton = view.findViewById(R.id.get_verify_code_but);
        Button confirmButton = view.findViewById(R.id.confirm_button);

        loginByAccPwdButton.setOnClickListener(v -> loginByAccPwdClickListener.intentToAccPwdFragment());

        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run this same test, so the button style follows both fields
                // whichever one is edited. The gradient background means both fields are non-empty
                // and the corner background means at least one is empty. It only changes
                // appearance, and the click handler still checks both fields.
                if (!phoneNum.getText().toString().equals("") && !verifyCode.getText().toString().equals("")) {
                    confirmButton.setBackgroundResource(R.drawable.login_button_bg_gradient);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.login_bt_bg_corners);
                }
            }
        });

        verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!phoneNum.getText().toString().equals("") && !verifyCode.getText().toString().equals("")) {
                    confirmButton.setBackgroundResource(R.drawable.login_button_bg_gradient);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.login_bt_bg_corners);
                }
            }
        });

        // One timer of 60000 ms with 1000 ms ticks is shared by every click. onTick shows whole
        // seconds by integer division, so 59400 ms left shows as 59.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

        getVerifyCodeButton.setOnClickListener((View.OnClickListener) v -> {
            // Only emptiness is checked, and the number's format is not validated here.
            if (phoneNum.getText().toString().equals("")) {
                ToastUtils.showShort("请输入手机号！");
            } else {
                // The countdown starts before the request is sent and runs whether or not the
                // request succeeds.
                myCountDownTimer.start();

                // execute() blocks, so each request runs on a new thread, and results come back
                // only through mHandler.
                new Thread() {
                    @Override
                    public void run() {
                        FormBody requestBody = new FormBody.Builder()
                                .add("phone", phoneNum.getText().toString())
                                .build();
                        Request request = new Request.Builder()
                                .post(requestBody)
                                .url("https://jobfound.example/?c=login&m=click_send")
                                .build();
                        Message message = null;
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            message = new Message();
                            // A Message is sent only when the body is non-null, so an empty body
                            // produces no callback. Tag 1 is only logged by the handler.
                            if (response.body() != null) {
                                message.obj = response.body().string();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException becomes a toast posted to mHandler's thread rather
                            // than being shown from this worker thread.
                            mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                        }
                    }
                }.start();
            }
        });

        confirmButton.setOnClickListener((View.OnClickListener) v -> {
            // The phone number is checked before the code, so each empty field gets its own prompt
            // and no request is made until both are filled.
            if (phoneNum.getText().toString().equals("")) {
                ToastUtils.showShort("请输入手机号");
            } else {
                if (verifyCode.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    new Thread() {
                        @Override
                        public void run() {
                            FormBody requestBody = new FormBody.Builder()
                                    .add("phone", phoneNum.getText().toString())
                                    .add("code", verifyCode.getText().toString())
                                    .build();
                            Request request = new Request.Builder()
                                    .post(requestBody)
                                    .url("https://jobfound.example/?c=login&m=yzm_sigin")
                                    .build();
                            Message message = null;
                            try {
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                message = new Message();
                                if (response.body() != null) {
                                    message.obj = response.body().string();
                                    // Tag 2 routes the body to the login-result branch of
                                    // handleMessage.
                                    message.what = 2;
                                    mHandler.sendMessage(message);
                                }
                                response.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                            }
                        }
                    }.start();
                }
            }
        });
    }

    /**
     * Called by the host to supply the listener for the account-and-password button.
     */
    public void setTransListener(LoginByAccPwdClickListener loginByAccPwdClickListener) {
        this.loginByAccPwdClickListener = loginByAccPwdClickListener;
    }

    /**
     * Implemented by the host so this fragment can ask to switch to the account-and-password login
     * view.
     */
    public interface LoginByAccPwdClickListener {
        void intentToAccPwdFragment();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Worker threads send tagged
     * Messages here, and handleMessage branches on msg.what. A JSONException in either parsing
     * branch is only printed, so a malformed body leaves the screen unchanged.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
            }

            if (msg.what == 2) {
                try {
                    Log.d(TAG, "handleMessage: " + msg.what);
                    JSONObject info = new JSONObject((String) msg.obj);
                    int code = info.getInt("code");
                    // 200 means success. 201 to 204 each show a toast for an unregistered account,
                    // an empty account, a wrong account or code, or empty fields. Any other code
                    // is ignored.
                    switch (code) {
                        case 200:
                            Log.d(TAG, "login success");
                            // The token is read from the info field inside the data object.
                            JSONObject data = info.getJSONObject("data");
                            String jsonToken = data.getString("info");
                            LocalTools.setToken(context, jsonToken);
                            // The token is saved first and then read back. The login-state check
                            // starts only if the stored token is non-empty.
                            if (!LocalTools.getToken(context).equals("")) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // The check sends the stored token, not the local
                                        // jsonToken, so it uses whatever LocalTools kept.
                                        FormBody requestBody = new FormBody.Builder()
                                                .add("token", LocalTools.getToken(context))
                                                .build();
                                        Log.d(TAG, "run: checking login state");
                                        Request request = new Request.Builder()
                                                .url("https://jobfound.example/?c=login&m=user_is_login")
                                                .post(requestBody)
                                                .build();
                                        Response response = null;
                                        try {
                                            response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message message = new Message();
                                            if (response.body() != null) {
                                                message.obj = response.body().string();
                                                // Tag 3 routes the check's body to the profile
                                                // branch below.
                                                message.what = 3;
                                                mHandler.sendMessage(message);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                                        }
                                    }
                                }.start();
                            }
                            break;
                        case 201:
                            Log.d(TAG, "not register");
                            ToastUtils.showShort("账号未注册！");
                            break;
                        case 202:
                            Log.d(TAG, "acc null");
                            ToastUtils.showShort("请输入账号！");
                            break;
                        case 203:
                            Log.d(TAG, "acc or pwd wrong");
                            ToastUtils.showShort("账号或验证码错误");
                            break;
                        case 204:
                            Log.d(TAG, "acc pwd can't null");
                            ToastUtils.showShort("账号或验证码不能为空!");
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Handles the login-state check. On 200 it copies the profile fields into LocalTools
            // and closes the login screen.
            if (msg.what == 3) {
                try {
                    JSONObject test = new JSONObject((String) msg.obj);
                    int code = test.getInt("code");
                    switch (code) {
                        case 200:
                            // The profile object is taken from index 1 of the data array, not
                            // index 0.
                            JSONArray data = test.getJSONArray("data");

                            Log.d(TAG, "handleMessage: " + data.length());
                            JSONObject useView = data.getJSONObject(1);//获取用户信息、
                            String guId = useView.getString("gu_id");
                            String guPhone = useView.getString("gu_phone");
                            String guName = useView.getString("gu_name");
                            String guSex = useView.getString("gu_sex");
                            String guSpeciality = useView.getString("gu_speciality");
                            String wxOpid = useView.getString("wx_opid");
                            String guPic = useView.getString("gu_pic");
                            String guRemark = useView.getString("gu_remark");
                            String guDirection = useView.getString("gu_direction");
                            String guEmail = useView.getString("gu_email");//获取邮箱

                            LocalTools.setGuEmail(context,guEmail);//保存邮箱

                            LocalTools.setGuName(context, guName);//保存用户姓名
                            LocalTools.setGuId(context, guId);//保存用户id
                            // gu_phone from the server is stored here, and the phone-field text
                            // overwrites it a few lines below, so the typed number is what
                            // remains.
                            LocalTools.setGuPhone(context, guPhone);
                            LocalTools.setGuSex(context, guSex);
                            LocalTools.setGuSpeciality(context, guSpeciality);
                            LocalTools.setWxOpId(context, wxOpid);
                            LocalTools.setGuPic(context, guPic);
                            LocalTools.setGuRemark(context, guRemark);
                            LocalTools.setGuDirection(context, guDirection);
                            // The school id is read directly from the profile object's school
                            // field without a local variable.
                            LocalTools.setSchoolId(context, useView.getString("school"));//保存学校id
                            LocalTools.setGuPhone(context, phoneNum.getText().toString());//保存用户手机号

                            // getActivity() returns null once the fragment is detached, so
                            // finish() is called only while it is attached.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            break;
                        // 201 and 202 from the check show error toasts without clearing the stored
                        // token.
                        case 201:
                            ToastUtils.showShort("账号或密码错误！");
                            break;
                        case 202:
                            ToastUtils.showShort("账号密码错误！");
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * An inner class, so its callbacks can reach the fragment's getVerifyCodeButton field.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is turned off on every tick, which keeps the button disabled for the
            // whole countdown.
            getVerifyCodeButton.setClickable(false);//设置不能点击
            getVerifyCodeButton.setText(millisUntilFinished / 1000 + "秒");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button shows a resend label and accepts clicks again,
            // so a new code can be requested.
            getVerifyCodeButton.setText("重新获取");//重新获得点击
            getVerifyCodeButton.setClickable(true);//点击事件使能
        }
    }
}
