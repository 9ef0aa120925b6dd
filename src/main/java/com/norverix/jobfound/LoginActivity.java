/*
 * Hosts log-in and registration in a two-page ViewPager, and a two-step forgotten-password flow in
 * the same layout. Page 0 holds either the password or the SMS-code log-in fragment, chosen by
 * verifyCodeLogin. The fragments flip that flag through trans listeners, and the adapter's id and
 * position rules make the pager swap the fragment. The reset flow stores the phone and code
 * through LocalTools on its first step and sends them with the new password on the second. Network
 * calls run on worker threads through post, and mHandler reacts on the main thread, returning to
 * the log-in page after a successful reset.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norverix.jobfound.databinding.ActivityLoginBinding;
import com.norverix.jobfound.fragment.LoginByVerifyCodeFragment;
import com.norverix.jobfound.fragment.LoginFragment;
import com.norverix.jobfound.fragment.RegisterFragment;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the log-in page (password or SMS code) and
 * the register page in one pager, plus the two forgotten-password pages.
 */
public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "login act";
    private ActivityLoginBinding binding;
    private Context context;
    /**
     * 第一页是否为验证码登录
     */
    private boolean verifyCodeLogin = false;
    private LoginPagerAdapter pagerAdapter;
    /**
     * Drives the cooldown of the get-code button. It is created in initView, which onCreate always
     * reaches before onDestroy cancels it.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ToastUtils.init(this);
        // Restored before initView, so the recreated pager builds the same page-0 fragment that
        // was showing.
        if (savedInstanceState != null) {
            verifyCodeLogin = savedInstanceState.getBoolean("verifyCodeLogin");
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("verifyCodeLogin", verifyCodeLogin);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so onTick no longer touches the binding after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);

        //登录、注册两页
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        binding.loginRegisterViewPager2.setAdapter(pagerAdapter);
        binding.loginRegisterViewPager2.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on page changes, so the heading and tab colours for the first
        // page are applied directly.
        selectTab(0);
        binding.viewPagerLogin.setOnClickListener(v -> binding.loginRegisterViewPager2.setCurrentItem(0));
        binding.viewPagerRegister.setOnClickListener(v -> binding.loginRegisterViewPager2.setCurrentItem(1));

        binding.goBack.setOnClickListener(v -> {
            // From the log-in/register view back closes the activity; from either
            // forgotten-password page it first returns to log-in.
            if (binding.loginRegisterRelative.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                showForgetPwdPage(false);
            }
        });

        //忘记密码第一页：手机号和验证码
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        binding.getVerifyCodeBut.setOnClickListener(v -> {
            String phone = binding.phoneNum.getText().toString();
            if (phone.equals("")) {
                ToastUtils.showShort("请输入手机号！");
                return;
            }
            // The countdown starts before the request and is not reset if sending fails, so the
            // user waits out the full minute either way.
            myCountDownTimer.start();
            new Thread() {
                @Override
                public void run() {
                    RequestBody requestBody = new FormBody.Builder().add("phone", phone).build();
                    Request request = new Request.Builder()
                            .url("https://jobfound.example/?c=login&m=click_send")
                            .post(requestBody)
                            .build();
                    // The handler has no success branch for code 1; only a non-200 reply shows the
                    // server's message.
                    post(request, 1);
                }
            }.start();
        });
        binding.nextStep.setOnClickListener(v -> {
            String phone = binding.phoneNum.getText().toString();
            String code = binding.verifyCode.getText().toString();
            if (phone.equals("")) {
                binding.prompt.setText("请输入手机号");
            } else if (code.equals("")) {
                binding.prompt.setText("请输入验证码");
            } else {
                binding.prompt.setText("");
                // Nothing is verified on this step: the phone and code are only stored and are
                // checked when the reset is sent from the second page.
                LocalTools.setResetPhone(context, phone);
                LocalTools.setTempVerifyCode(context, code);
                binding.forgetPwdRelative.setVisibility(View.GONE);
                binding.forgetPwdSecondPageRelative.setVisibility(View.VISIBLE);
            }
        });

        //忘记密码第二页：两次输入新密码
        TextWatcher pwdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd2 = binding.password2.getText().toString();
                // The mismatch hint shows only once the second field has text, and both fields
                // share this watcher, so editing either re-checks it. For example, abc and ab
                // shows the hint, while abc and an empty second field hides it.
                boolean wrong = !pwd2.equals("") && !pwd2.equals(binding.password1.getText().toString());
                binding.promptSecondInputWrong.setVisibility(wrong ? View.VISIBLE : View.INVISIBLE);
            }
        };
        binding.password1.addTextChangedListener(pwdWatcher);
        binding.password2.addTextChangedListener(pwdWatcher);
        binding.resetPasswordBut.setOnClickListener(v -> {
            String pwd1 = binding.password1.getText().toString();
            String pwd2 = binding.password2.getText().toString();
            if (pwd1.equals("")) {
                ToastUtils.showShort("请输入新密码！");
                return;
            }
            // The same equality test as the watcher, but here the hint is forced visible even when
            // the second field is empty.
            if (!pwd1.equals(pwd2)) {
                binding.promptSecondInputWrong.setVisibility(View.VISIBLE);
                return;
            }
            new Thread() {
                @Override
                public void run() {
                    RequestBody requestBody = new FormBody.Builder()
                            .add("phone", LocalTools.getResetPhone(context))
                            .add("code", LocalTools.getTempVerifyCode(context))
                            .add("password", pwd1)
                            .build();
                    Request request = new Request.Builder()
                            .url("https://jobfound.example/?c=login&m=reset_pwd")
                            .post(requestBody)
                            .build();
                    post(request, 2);
                }
            }.start();
        });
        binding.goBackLogin.setOnClickListener(v -> showForgetPwdPage(false));
    }

    /**
     * Blocks on the calling worker thread. The body becomes the message's obj, and what picks the
     * handler branch. On an IOException, mHandler.post runs the toast on the main thread.
     */
    private void post(Request request, int what) {
        try {
            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
            if (response.body() != null) {
                Message message = new Message();
                message.what = what;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.post(() -> ToastUtils.showShort("网络连接失败，请稍后重试"));
        }
    }

    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Log.d(TAG, "handleMessage: " + msg.obj);
            try {
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                // Every non-200 reply, for either request, shows the server's message; only a 200
                // reply to what=2 has further work.
                if (jsonObject.getInt("code") != 200) {
                    ToastUtils.showShort(jsonObject.getString("message"));
                } else if (msg.what == 2) {
                    ToastUtils.showShort("密码重置成功，请使用新密码登录");
                    // Clears the stored code once the reset has used it.
                    LocalTools.setTempVerifyCode(context, "");
                    showForgetPwdPage(false);
                    // After a reset the password log-in is shown: if page 0 held the code
                    // fragment, the flag flips and notifyDataSetChanged swaps it.
                    if (verifyCodeLogin) {
                        verifyCodeLogin = false;
                        pagerAdapter.notifyDataSetChanged();
                    }
                    binding.loginRegisterViewPager2.setCurrentItem(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("服务器返回异常，请稍后重试");
            }
        }
    };

    /**
     * 在登录注册页与忘记密码页之间切换
     */
    private void showForgetPwdPage(boolean show) {
        // Always hides the second reset page and clears both password fields, so reopening the
        // flow starts at the phone step with empty fields.
        binding.loginButton.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.loginRegisterRelative.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.forgetPwdRelative.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.forgetPwdSecondPageRelative.setVisibility(View.GONE);
        binding.password1.setText("");
        binding.password2.setText("");
        if (show) {
            binding.loginPromptTextView.setText("找回密码");
        } else {
            // Going back restores the heading and tab colours of whichever pager page is current.
            selectTab(binding.loginRegisterViewPager2.getCurrentItem());
        }
    }

    private void selectTab(int position) {
        binding.loginPromptTextView.setText(position == 0 ? "欢迎登录" : "欢迎注册");
        binding.viewPagerLogin.setTextColor(Color.parseColor(position == 0 ? "#45C08C" : "#666666"));
        binding.viewPagerRegister.setTextColor(Color.parseColor(position == 1 ? "#45C08C" : "#666666"));
    }

    /**
     * 第0页为登录（账号密码或验证码），第1页为注册
     */
    private class LoginPagerAdapter extends FragmentPagerAdapter {

        LoginPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is
            // moved to the resumed state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 1) {
                return new RegisterFragment();
            }
            // Called only when the FragmentManager holds no fragment under getItemId(position), so
            // the flag decides which log-in fragment is made for a new id.
            return verifyCodeLogin ? new LoginByVerifyCodeFragment() : new LoginFragment();
        }

        @Override
        public long getItemId(int position) {
            // The two log-in fragments share page 0, so each keeps its own id.
            return position == 0 && verifyCodeLogin ? 2 : position;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof RegisterFragment) {
                return 1;
            }
            // Lets notifyDataSetChanged check whether a page-0 fragment still fits. It stays at 0
            // when its type matches verifyCodeLogin and gets POSITION_NONE otherwise, which makes
            // the pager drop it and ask for a new one. For example, with the flag true and a
            // LoginFragment present, it returns POSITION_NONE, and id 2 leads getItem to make a
            // LoginByVerifyCodeFragment.
            return (object instanceof LoginByVerifyCodeFragment) == verifyCodeLogin ? 0 : POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass returns either the fragment stored under getItemId or a new one from
            // getItem; the listeners below are set again each time a page is instantiated.
            Object fragment = super.instantiateItem(container, position);
            // Also covers fragments the FragmentManager restored, which getItem never made.
            if (fragment instanceof LoginFragment) {
                LoginFragment loginFragment = (LoginFragment) fragment;
                loginFragment.setTransListener(() -> {
                    // The flag must change before notifyDataSetChanged, because getItemPosition
                    // and getItemId read it during that call.
                    verifyCodeLogin = true;
                    notifyDataSetChanged();
                });
                loginFragment.setForgetPwdListener(button -> showForgetPwdPage(true));
            } else if (fragment instanceof LoginByVerifyCodeFragment) {
                ((LoginByVerifyCodeFragment) fragment).setTransListener(() -> {
                    verifyCodeLogin = false;
                    notifyDataSetChanged();
                });
            }
            return fragment;
        }
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Made unclickable on every tick, including the first one that start triggers.
            binding.getVerifyCodeBut.setClickable(false);
            // Integer division truncates, so 42500 ms left shows 42 seconds.
            binding.getVerifyCodeBut.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            binding.getVerifyCodeBut.setText("重新获取");
            binding.getVerifyCodeBut.setClickable(true);
        }
    }
}
