/*
 * Runs the phone registration screen. It checks the form, fetches an SMS verification code and
 * submits the registration. A successful registration then logs the user in, stores the returned
 * token and user profile, and opens the main activity. Each network call runs on a new plain
 * thread and posts the raw response body to mHandler with a what code: 1 is the code request, 2
 * registration, 3 login and 4 the profile fetch. handleMessage parses each reply and starts the
 * next request, so the steps always run in the order register, login, profile. The phone and
 * password are kept in fields between steps.
 */
package com.norverix.jobfound.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.ProtocolActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that owns the registration form; its state is shared between the click listeners, the
 * background request threads and mHandler.
 */
public class RegisterFragment extends Fragment {

    private static final String TAG = "Register Fragment";

    /**
     * Taken from the inflater in onCreateView; used for toasts, drawables, intents and LocalTools
     * storage, including from background threads.
     */
    private Context context;
    /**
     * Captured from the form on the register click so that the later login request (what == 3
     * path) can send the same credentials after the registration reply arrives.
     */
    private String registerUserPhone, registerUserPwd;
    /**
     * True only while phone, password and code fields are all non-empty; kept current by the
     * shared TextWatcher.
     */
    private boolean userInfoFlag = false;
    /**
     * Tracks which eye icon and transformation the password field currently shows; starts hidden.
     */
    private boolean passwordVisible = false;
    /**
     * Held as a field so MyCountDownTimer can disable it and update its label while the countdown
     * runs.
     */
    private Button getVerifyCodeButton;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument is false so the fragment manager, not the inflater, attaches the view
        // to the container.
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        context = inflater.getContext();
        // ToastUtils is initialised here because every later message in this fragment goes through
        // its static showShort.
        ToastUtils.init(context);
        initView(view);

        return view;
    }

    /**
     * Binds every widget and wires up the agreement link, the input watcher, the password
     * visibility toggle and both network buttons; called once per created view.
     */
    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    private void initView(View view){
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        TextView userInfoProtocolTextView =view.findViewById(R.id.user_info_protocol);
        EditText usernameEditText = view.findViewById(R.id.phone_num);
        EditText passwordEditText = view.findViewById(R.id.password);
        EditText verifyCodeEditText = view.findViewById(R.id.verify_code);
        Button registerButton = view.findViewById(R.id.confirm_button);
        getVerifyCodeButton = view.findViewById(R.id.get_verify_code_but);
        // In this 18-character sentence, indices 9 to 18 cover the bracketed agreement title
        // including both 《 》 marks, so that whole title becomes the link.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("注册即代表你已同意《注册与使用协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, ProtocolActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; the range
        // ends at 18, the string length.
        spannableString.setSpan(clickableSpan,9,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userInfoProtocolTextView.setText(spannableString);

        // The colour span reuses the exact link range so only the clickable title is tinted green.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#45C08C")), 9, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the title would
        // be coloured but inert.
        userInfoProtocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the colour span and movement method are added, so the view
        // shows the builder with both spans applied.
        userInfoProtocolTextView.setText(spannableString);

        // A single watcher is shared by all three fields, so any edit re-checks the whole form
        // rather than just the field that changed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: phone and password filled but code empty gives the plain background and
                // userInfoFlag false; typing one code digit switches to the gradient.
                if (!usernameEditText.getText().toString().equals("") && !passwordEditText.getText().toString().equals("") && !verifyCodeEditText.getText().toString().equals("")){
                    registerButton.setBackgroundResource(R.drawable.login_button_bg_gradient);
                    userInfoFlag = true;
                } else {
                    registerButton.setBackgroundResource(R.drawable.login_bt_bg_corners);
                    userInfoFlag = false;
                }
            }
        };
        usernameEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
        verifyCodeEditText.addTextChangedListener(textWatcher);

        // Detects taps on the right-hand eye icon to toggle password visibility. It always returns
        // false so the EditText still gets the touch for focus and cursor placement.
        passwordEditText.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable; with no icon there is
            // nothing to hit-test.
            Drawable drawable = passwordEditText.getCompoundDrawables()[2];
            if (drawable == null){
                return false;
            }
            // Acts only on finger release, so one tap toggles once instead of on both down and up.
            if (event.getAction() != MotionEvent.ACTION_UP){
                return false;
            }
            // Hit-tests the icon area at the right edge. For example, width 600, right padding 20
            // and icon width 51 mean a tap counts only when x is greater than 529.
            if (event.getX() > passwordEditText.getWidth() - passwordEditText.getPaddingRight() - drawable.getIntrinsicWidth()){
                Log.d(TAG, "initView: aaa");
                if (passwordVisible){
                    @SuppressLint("UseCompatLoadingForDrawables") Drawable pwd = ContextCompat.getDrawable(context, R.mipmap.hide_pwd);
                    // setCompoundDrawables does not size the drawable itself, so bounds of 51 by
                    // 36 pixels are set before attaching it.
                    pwd.setBounds(0,0,51,36);
                    passwordEditText.setCompoundDrawables(null,null,pwd,null);
                    // Going back to hidden: the hide icon is shown and the password is masked
                    // again.
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                }else {
                    @SuppressLint("UseCompatLoadingForDrawables") Drawable pwd = ContextCompat.getDrawable(context, R.mipmap.show_pwd);
                    pwd.setBounds(0,0,51,36);
                    passwordEditText.setCompoundDrawables(null,null,pwd,null);
                    // HideReturnsTransformationMethod shows the characters in plain text while the
                    // show icon is displayed.
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                }
            }
            return false;
        });
        // A 60-second countdown with 1-second ticks; one instance is reused for every press of the
        // code button.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000,1000);
        getVerifyCodeButton.setOnClickListener(v -> {
            // A phone number is required before a code can be requested; otherwise only a toast is
            // shown and the timer does not start.
            if (usernameEditText.getText().toString().equals("")){
                ToastUtils.showShort("请输入手机号");
            }else {
                // The countdown starts before the request is sent and runs whatever the server
                // answers, which blocks repeat requests for 60 seconds.
                myCountDownTimer.start();
                // The blocking OkHttp execute call has to run off the UI thread, so each request
                // gets its own thread.
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody requestBody = new FormBody.Builder()
                                .add("phone",usernameEditText.getText().toString())
                                .build();

                        Request request = new Request.Builder()
                                .url("https://app-server.example/?c=login&m=reg_cellphone_code")
                                .post(requestBody)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            // A reply is forwarded only when there is a body; its string is read
                            // before close, because the body cannot be read after the response is
                            // closed.
                            if (response.body() != null) {
                                message.what = 1;
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The toast is posted to mHandler because this catch block runs on the
                            // background thread, not the handler's thread.
                            mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                        }
                    }
                }.start();
            }
        });

        // Checks run in a fixed order (phone, password, code, agreement) and only the first
        // failure is reported. An unticked agreement also shakes the checkbox.
        registerButton.setOnClickListener(v -> {
            if (usernameEditText.getText().toString().equals("")){
               ToastUtils.showShort("手机号未填写！");
            }else if (passwordEditText.getText().toString().equals("")){
                ToastUtils.showShort("密码未填写！");
            }else if (verifyCodeEditText.getText().toString().equals("")){
                ToastUtils.showShort("验证码未填写！");
            }else if (!checkBox.isChecked()){
                ToastUtils.showShort("请详细阅读并勾选《注册与使用协议》!");
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.checkbox_bounce_anim);
                checkBox.startAnimation(shake);
            }else {
                // Phone and password are copied into fields here because the login step triggered
                // by a successful reply needs them after this listener returns.
                registerUserPhone = usernameEditText.getText().toString();
                registerUserPwd = passwordEditText.getText().toString();
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody requestBody = new FormBody.Builder()
                                .add("phone",registerUserPhone)
                                .add("code", verifyCodeEditText.getText().toString())
                                .add("password",registerUserPwd)
                                .build();
                        Request request = new Request.Builder()
                                .url("https://app-server.example/?c=login&m=reg_save")
                                .post(requestBody)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                // what == 2 marks this as the registration reply, so handleMessage
                                // can tell it apart from the code request, which shares the same
                                // reply format.
                                message.what = 2;
                                message.obj = response.body().string();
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
        });
    }


    /**
     * Looper.myLooper() binds the handler to the thread that constructs the fragment.
     * handleMessage, and every runnable posted from the request threads, run on that thread.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The dispatch is keyed on the what code set by the request thread that produced the
            // body. Each branch parses the body as JSON and acts on its integer "code".
            switch (msg.what) {
                // Reply to the verification code request: 200 is only logged, 203 and 204 show
                // toasts, and any other code is ignored.
                case 1:
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        switch (jsonObject.getInt("code")){
                            case 200:
                                Log.d(TAG, "send verify code success");
                                break;
                            case 203:
                                ToastUtils.showShort("账号已注册！");
                                break;
                            case 204:
                                ToastUtils.showShort("请输入账号！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Reply to the registration submit. On 200 the registration flow goes straight
                // into logging in with the saved credentials; codes 202 to 205 and 500 each map to
                // a toast.
                case 2:
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        switch (jsonObject.getInt("code")){
                            case 200:
                                // Login request sent right after a successful registration, using
                                // the phone and password captured at the register click; its reply
                                // returns as what == 3.
                                new Thread(){
                                    @Override
                                    public void run() {
                                        RequestBody requestBody = new FormBody.Builder()
                                                .add("phone",registerUserPhone)
                                                .add("password",registerUserPwd)
                                                .build();
                                        Request request = new Request.Builder()
                                                .url("https://app-server.example/?c=login&m=sigin")
                                                .post(requestBody)
                                                .build();
                                        try {
                                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message message = new Message();
                                            if (response.body() != null) {
                                                message.what = 3;
                                                message.obj = response.body().string();
                                                mHandler.sendMessage(message);
                                            }
                                            response.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                                        }
                                    }
                                }.start();
                                break;
                            case 500:
                                ToastUtils.showShort("系统错误！");
                                break;
                            case 202:
                                ToastUtils.showShort("请输入完整！");
                                break;
                            case 203:
                                ToastUtils.showShort("账号已注册！");
                                break;
                            case 204:
                                ToastUtils.showShort("账号格式错误！");
                                break;
                            case 205:
                                ToastUtils.showShort("验证码错误");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Reply to the login request. On 200 the token in data.info is stored and then
                // used to fetch the profile; codes 201 to 204 only show toasts.
                case 3:
                    JSONObject re;
                    try {
                        Log.d(TAG, "handleMessage: login response received");
                        re = new JSONObject((String) msg.obj);
                        switch (re.getInt("code")){
                            case 200:
                                Log.d(TAG, "login success");
                                JSONObject d = re.getJSONObject("data");
                                String to = d.getString("info");
                                // The token is written to LocalTools first and read back on the
                                // next line, so the profile request uses whatever LocalTools
                                // actually stored.
                                LocalTools.setToken(context,to);
                                // If the stored token reads back empty, the profile request is
                                // skipped and the flow stops here without a message.
                                if (!LocalTools.getToken(context).equals("")) {
                                    new Thread() {
                                        @SuppressLint("LongLogTag")
                                        @Override
                                        public void run() {
                                            // The token is read from LocalTools again inside the
                                            // thread rather than passed in from the local
                                            // variable.
                                            RequestBody requestBody = new FormBody.Builder()
                                                    .add("token", LocalTools.getToken(context))
                                                    .build();
                                            Log.d(TAG, "run: checking login state");
                                            Request request = new Request.Builder()
                                                    .url("https://app-server.example/?c=login&m=user_is_login")
                                                    .post(requestBody)
                                                    .build();
                                            try {
                                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                                Message message = new Message();
                                                if (response.body() != null) {
                                                    message.obj = response.body().string();
                                                    // what == 4 routes the body to the profile handler
                                                    // below.
                                                    message.what = 4;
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
                                ToastUtils.showShort("账号或密码错误！");
                                break;
                            case 204:
                                Log.d(TAG, "acc pwd can't null");
                                ToastUtils.showShort("账号或密码不能为空！");
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Reply to the login-state check. On 200 the user profile is copied into
                // LocalTools and the main screen opens. Codes 201 and 202 show credential errors.
                case 4:
                    try {
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        switch (jsonObject.getInt("code")){
                            case 200:
                                // data is expected to be a JSON array of objects; only its length
                                // is logged before one element is read.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                Log.d(TAG, "handleMessage: " + jsonArray.length());
                                // Reads the element at index 1, the second entry. If the array
                                // holds fewer than two entries, getJSONObject throws and the catch
                                // below swallows it, so nothing is saved and no navigation
                                // happens.
                                JSONObject JsonObject1 = jsonArray.getJSONObject(1);
                                // getString throws if any of these keys is absent, which aborts
                                // the whole save before any LocalTools setter runs.
                                String guId = JsonObject1.getString("gu_id");
                                String guName = JsonObject1.getString("gu_name");
                                String guPhone = JsonObject1.getString("gu_phone");
                                String guSex = JsonObject1.getString("gu_sex");
                                String guSpeciality = JsonObject1.getString("gu_speciality");
                                String wxOpId = JsonObject1.getString("wx_opid");
                                String guPic = JsonObject1.getString("gu_pic");
                                String guRemark = JsonObject1.getString("gu_remark");
                                String guDirection = JsonObject1.getString("gu_direction");
                                String guEmail = JsonObject1.getString("gu_email");
                                String school = JsonObject1.getString("school");
                                // All eleven profile values are saved through LocalTools so the
                                // next activity can read them back via the same context.
                                LocalTools.setGuEmail(context,guEmail);
                                LocalTools.setGuId(context,guId);
                                LocalTools.setGuPhone(context,guPhone);
                                LocalTools.setGuSex(context,guSex);
                                LocalTools.setGuSpeciality(context,guSpeciality);
                                LocalTools.setWxOpId(context,wxOpId);
                                LocalTools.setGuPic(context,guPic);
                                LocalTools.setGuRemark(context,guRemark);
                                LocalTools.setGuDirection(context,guDirection);
                                LocalTools.setGuName(context,guName);
                                LocalTools.setSchoolId(context,school);
                                Intent intent = new Intent(context,MainActivity.class);
                                // The static flag is set on MainActivity before the attachment
                                // check below, so it is set even when no activity is attached.
                                MainActivity.registerFlag = true;
                                // getActivity() returns null once the fragment is detached, for
                                // example if the user left while a request was running. The check
                                // avoids a crash on startActivity and finish.
                                if (getActivity() != null) {
                                    startActivity(intent);
                                    // Finishing the host activity removes the registration screen
                                    // from the back stack, so Back from the main screen does not
                                    // return to it.
                                    getActivity().finish();
                                }
                                break;
                            case 201:
                                ToastUtils.showShort("账号或密码错误！");
                                break;
                            case 202:
                                ToastUtils.showShort("账号密码错误！");
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Inner class so its callbacks can reach getVerifyCodeButton. CountDownTimer delivers onTick
     * and onFinish on the thread that created the timer, here the one running initView.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is cleared on every tick, so the button stays disabled for the whole
            // countdown, even though it is never disabled before start.
            getVerifyCodeButton.setClickable(false);
            // Whole seconds remaining, rounded down by integer division: for example 42300 ms
            // shows 42 followed by the seconds suffix.
            getVerifyCodeButton.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // The label changes to a retry prompt and clicking is enabled again; the same timer
            // instance can then be restarted by the next press.
            getVerifyCodeButton.setText("重新获取");
            getVerifyCodeButton.setClickable(true);
        }
    }


}
