/*
 * Signs a user in with phone number and password, then fetches and stores that user's profile.
 * initView wires the fields, a show/hide password toggle and two host callbacks, while text
 * watchers keep userInfoFlag and the login button background in step with whether both fields are
 * filled. A login click posts the form on a worker thread and passes the raw body to mHandler as
 * message 1. On code 200 the handler stores the returned token and starts a second request that
 * checks it, whose body comes back as message 2. Message 2 with code 200 copies the user fields
 * into LocalTools and finishes the host activity.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment {

    /**
     * Set on the click thread when login is pressed, read by the worker thread for the form, and
     * read again in message 2 to overwrite the stored phone.
     */
    String userPhone;
    private static final String TAG = "login by acc pwd";
    /**
     * True only while both fields are non-empty; the login click trusts this flag instead of
     * checking the fields again.
     */
    private boolean userInfoFlag = false;//存放用户信息填写的状态
    private LoginByVerifyCodeClickListener loginByVerifyCodeClickListener;
    private ForgetPwdButtonClickListener forgetPwdButtonClickListener;
    private Context context;
    /**
     * Tracks whether the password shows as plain text; only the touch listener flips it, and it
     * starts false, matching the masked state.
     */
    private boolean passwordVisible = false;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Kept for ToastUtils, the toggle drawables and the LocalTools calls in mHandler, which
        // run after this method returns.
        this.context = inflater.getContext();
        initView(view);
        return view;
    }

    private void initView(View view) {
        ToastUtils.init(context);
        Button loginByVerifyCodeButton = view.findViewById(R.id.login_by_verify_code);//验证码登录按钮
        LinearLayout accPwdLayout = view.findViewById(R.id.login_by_acc_pwd_linear);//手机号登录填写板
        Button login = view.findViewById(R.id.login);//登录按钮
        EditText phoneNum = view.findViewById(R.id.login_text);//手机号
        EditText userPwd = view.findViewById(R.id.user_pwd);//密码
        Button forgetPwdButton = view.findViewById(R.id.forget_pwd_but);//忘记密码按钮
        // The host listener must be set through setForgetPwdListener before this button is
        // clicked, because it is called without a null check.
        forgetPwdButton.setOnClickListener(v -> {
            forgetPwdButtonClickListener.clickToForgetPwd(forgetPwdButton);

        });
        loginByVerifyCodeButton.setOnClickListener(v -> {
            loginByVerifyCodeClickListener.intentToVerifyFragment();
        });

        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the eye icon. Only
        // an ACTION_UP inside the icon's width counts: with width 600, right padding 20 and an
        // icon 51 wide, x > 529 toggles. Returning false lets the EditText still handle the touch
        // for focus and cursor.
        userPwd.setOnTouchListener((v, event) -> {
            Drawable drawable = userPwd.getCompoundDrawables()[2];
            if (drawable == null) return false;
            if (event.getAction() != MotionEvent.ACTION_UP) return false;
            if (event.getX() > userPwd.getWidth() - userPwd.getPaddingRight() - drawable.getIntrinsicWidth()) {
                Log.d(TAG, "initView: aaa");
                if (passwordVisible) {
                    Drawable drawable1 = ContextCompat.getDrawable(context, R.mipmap.hide_pwd);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // by hand here to 51 by 36. Without them the icon has empty bounds and does
                    // not show.
                    drawable1.setBounds(0, 0, 51, 36);
                    userPwd.setCompoundDrawables(null, null, drawable1, null);

                    // PasswordTransformationMethod masks the text, while
                    // HideReturnsTransformationMethod in the other branch shows it plainly.
                    userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    passwordVisible = false;
                } else {
                    Drawable drawable2 = ContextCompat.getDrawable(context, R.mipmap.show_pwd);
                    drawable2.setBounds(0, 0, 51, 36);
                    userPwd.setCompoundDrawables(null, null, drawable2, null);
                    userPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                }
            }
            return false;
        });

        //设置只要两个都不为空则按钮背景渐变

        userPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!phoneNum.getText().toString().equals("") && !userPwd.getText().toString().equals("")) {
                    login.setBackgroundResource(R.drawable.login_button_bg_gradient);
                    userInfoFlag = true;
                } else {
                    login.setBackgroundResource(R.drawable.login_bt_bg_corners);
                    userInfoFlag = false;
                }
            }
        });
        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!phoneNum.getText().toString().equals("") && !userPwd.getText().toString().equals("")) {
                    login.setBackgroundResource(R.drawable.login_button_bg_gradient);
                    userInfoFlag = true;
                } else {
                    login.setBackgroundResource(R.drawable.login_bt_bg_corners);
                    userInfoFlag = false;
                }
            }
        });

        //登录按钮设置点击事件
        login.setOnClickListener(v -> {
            // When the flag is false, nothing is sent and a toast asks the user to complete the
            // form.
            if (userInfoFlag) {
                userPhone = phoneNum.getText().toString();
                // execute() blocks until the server answers, and Android throws
                // NetworkOnMainThreadException for network calls on the main thread, so the
                // request runs on its own thread.
                new Thread() {
                    @Override
                    public void run() {


                        FormBody formBody = new FormBody.Builder()
                                .add("phone", userPhone)
                                .add("password", userPwd.getText().toString())
                                .build();
                        Request request = new Request.Builder().post(formBody)
                                .url("https://backend.example/?c=login&m=sigin")
                                .build();
                        try {
                            // On an IOException no message is sent. The toast is posted through
                            // mHandler so it runs on the handler's thread rather than this worker
                            // thread.
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message login = new Message();
                            // string() consumes the body, so it is read once and handed to
                            // mHandler with what = 1. With a null body, no message is sent and
                            // the user sees nothing.
                            ResponseBody responseBody = response.body();

                            if (responseBody != null) {

                                login.what = 1;
                                login.obj = responseBody.string();
                                mHandler.sendMessage(login);

                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                        }

                    }
                }.start();

            } else {
                ToastUtils.showShort("账户信息填写不完全，请完善信息！");
            }

        });
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so handleMessage runs there.
     * what = 1 carries the login response and what = 2 the token check. A body that is not valid
     * JSON, or lacks "code", throws a JSONException that is only printed, so the user sees
     * nothing.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                try {
                    Log.d(TAG, "handleMessage");
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Codes outside 200 to 204 match no case and give no feedback.
                    switch (jsonObject.getInt("code")) {
                        case 200:
                            Log.d(TAG, "login success");
                            //存储jwt
                            String info = jsonObject.getJSONObject("data").getString("info");
                            Log.d(TAG, "handleMessage: token received");
                            LocalTools.setToken(context, info);//存储jwt到本地

                            if (!LocalTools.getToken(context).equals("")) {
                                new Thread() {
                                    @Override
                                    public void run() {

                                        // Sends the stored token back so the server can confirm it
                                        // and return the user record.
                                        FormBody formBody = new FormBody.Builder()
                                                .add("token", LocalTools.getToken(context))
                                                .build();
                                        Log.d(TAG, "run");
                                        //检查jwt是否有效
                                        Request request = new Request.Builder().url("https://backend.example/?c=login&m=user_is_login").post(formBody).build();
                                        try {
                                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message jwtRespond = new Message();
                                            // With a null body, no message 2 is sent and login
                                            // stops here silently.
                                            if (response.body() != null) {
                                                jwtRespond.obj = response.body().string();
                                                jwtRespond.what = 2;
                                                mHandler.sendMessage(jwtRespond);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            mHandler.post(() -> ToastUtils.showShort("网络异常，请稍后重试！"));
                                        }

                                    }
                                }.start();
                            }
                            break;
                        case 201://账号未注册
                            Log.d(TAG, "not register");
                            ToastUtils.showShort("账号未注册！");
                            break;
                        case 202://账号为空
                            Log.d(TAG, "acc null");
                            ToastUtils.showShort("请输入账号！");
                            break;
                        case 203://账号或密码错误
                            Log.d(TAG, "acc or pwd wrong");
                            ToastUtils.showShort("账号或密码错误！");
                            break;
                        case 204://账号或密码为空
                            Log.d(TAG, "acc pwd can't null");
                            ToastUtils.showShort("账号或密码不能为空！");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (msg.what == 2) {
                //通过jwt得到用户信息并初始化用户信息
                try {
                    JSONObject jwtResponse = new JSONObject((String) msg.obj);
                    switch (jwtResponse.getInt("code")) {
                        case 200:
                            JSONArray jsonArray = jwtResponse.getJSONArray("data");
                            Log.d(TAG, "handleMessage: " + jsonArray.length());
                            // The record is taken from index 1 of the data array. An array shorter
                            // than two, or any missing key below, throws a JSONException before
                            // anything is stored, and the activity stays open.
                            JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                            String gu_id = jsonObject1.getString("gu_id");
                            String gu_phone = jsonObject1.getString("gu_phone");
                            String gu_name = jsonObject1.getString("gu_name");
                            String gu_sex = jsonObject1.getString("gu_sex");
                            String gu_speciality = jsonObject1.getString("gu_speciality");
                            String wx_opid = jsonObject1.getString("wx_opid");
                            String gu_pic = jsonObject1.getString("gu_pic");
                            String gu_remark = jsonObject1.getString("gu_remark");
                            String gu_direction = jsonObject1.getString("gu_direction");
                            String gu_email = jsonObject1.getString("gu_email");
                            String school = jsonObject1.getString("school");
                            LocalTools.setGuName(context, gu_name);
                            LocalTools.setGuEmail(context, gu_email);
                            LocalTools.setGuId(context, gu_id);
                            LocalTools.setGuPhone(context, gu_phone);
                            LocalTools.setGuSex(context, gu_sex);
                            LocalTools.setGuSpeciality(context, gu_speciality);
                            LocalTools.setWxOpId(context, wx_opid);
                            LocalTools.setGuPic(context, gu_pic);
                            LocalTools.setGuRemark(context, gu_remark);
                            LocalTools.setGuDirection(context, gu_direction);
                            // The "school" value is stored through setSchoolId.
                            LocalTools.setSchoolId(context, school);
                            LocalTools.setGuPhone(context, userPhone);//用登录时输入的手机号覆盖
                            // Skipped if the fragment is no longer attached when the response
                            // arrives.
                            if (getActivity() != null) {
                                // Finishing the activity is the only success signal; no toast is
                                // shown.
                                getActivity().finish();
                            }
                            break;
                        // Codes 201 and 202 toast a wrong account or password message. Any other
                        // code does nothing.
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


            }
        }
    };

    /**
     * 设置通讯接口
     *
     * @param loginByVerifyCodeClickListener
     */
    public void setTransListener(LoginByVerifyCodeClickListener loginByVerifyCodeClickListener) {
        // Called by the host to receive verify-code button clicks. It must be set before that
        // click, since initView calls it unchecked.
        this.loginByVerifyCodeClickListener = loginByVerifyCodeClickListener;
    }


    /**
     * The stored listener is handed the forget-password button itself when that button is clicked.
     */
    public void setForgetPwdListener(ForgetPwdButtonClickListener forgetPwdButtonClickListener) {
        this.forgetPwdButtonClickListener = forgetPwdButtonClickListener;

    }

    /**
     * 验证码登录按钮的监听接口
     */
    public interface LoginByVerifyCodeClickListener {
        /**
         * Called when the verify-code login button is clicked; the host decides what to show next.
         */
        void intentToVerifyFragment();

    }

    public interface ForgetPwdButtonClickListener {
        /**
         * Receives the clicked forget-password button.
         */
        void clickToForgetPwd(Button button);
    }
}
