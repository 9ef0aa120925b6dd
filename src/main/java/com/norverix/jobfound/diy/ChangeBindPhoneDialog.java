/*
 * Lets the user replace the bound phone number. The old number is shown read-only, a verification
 * code is requested for the new number, and then the new number and the code are submitted. Each
 * button starts a worker thread that posts a form with the shared OkHttp client. The worker passes
 * the raw reply text to mHandler as a Message tagged 1 for the code request or 2 for the change.
 * mHandler parses the JSON and, on code 200 for the change, stores the new number, notifies the
 * listener and dismisses.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeBindPhoneDialog extends Dialog {
    private static final String TAG = "change bind phone";
    //上一步的手机号
    private EditText lastPhoneNum;
    //新手机号
    EditText newPhoneNum;
    //验证码
    EditText verifyCode;
    //获取验证码按钮
    private Button getVerifyCode;
    //绑定新手机号
    private TextView bindNewPhone;

    public ChangeBindPhoneDialog(@NonNull Context context) {
        super(context);
    }

    public ChangeBindPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ChangeBindPhoneDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Views are bound here on every start, so each show re-inflates the layout and initView
     * attaches fresh listeners and a new countdown timer.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setContentView(R.layout.chang_bind_phone_dialog);
        ToastUtils.init(getContext());
        lastPhoneNum = findViewById(R.id.last_phone);
        newPhoneNum = findViewById(R.id.new_phone);
        verifyCode = findViewById(R.id.verify_code);
        getVerifyCode = findViewById(R.id.get_verify_code_but);
        bindNewPhone = findViewById(R.id.bind_new_phone);
        initView();
    }

    /**
     * Bound to the looper of the thread that constructs the dialog. The worker threads only send
     * it messages, so JSON parsing, toasts and view changes all run on that thread. A reply whose
     * code is not 200 is shown as a toast of its message field, and text that is not valid JSON is
     * only logged.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // On success nothing changes on screen, because the countdown is already running.
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        Log.d("TAG", "handleMessage: 修改密码验证码发送成功");
                    } else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            if (msg.what == 2) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        Log.d("TAG", "handleMessage: 修改手机号");
                        // Storing the new number first means the next opening of the dialog shows
                        // it as the old number. The listener must already be set through
                        // setChangeBindPhoneListener.
                        LocalTools.setGuPhone(getContext(), newPhoneNum.getText().toString());
                        changeBindPhoneListener.changeSuccess(newPhoneNum.getText().toString());
                        ChangeBindPhoneDialog.this.dismiss();
                    } else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    private void initView() {
        Log.d(TAG, "initView: " + LocalTools.getGuId(getContext()));
        // Removing the key listener keeps the old number visible but not editable.
        lastPhoneNum.setKeyListener(null);
        lastPhoneNum.setText(LocalTools.getGuphone(getContext()));
        // One timer per initView call, 60000 ms in all with a tick every 1000 ms. The send-code
        // click and its network-error path share it.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
        getVerifyCode.setOnClickListener(view -> {
            // Only emptiness is checked; the format of the number is left to the server.
            if (newPhoneNum.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入新手机号");
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        // The countdown starts before the request is sent, so the button stays
                        // locked for the full minute unless the request fails with a network error.
                        myCountDownTimer.start();
                        RequestBody formBody = new FormBody.Builder()
                                .add("phone", newPhoneNum.getText().toString())
                                .build();
                        Request request = new Request.Builder()
                                .url("https://jobfound.example/?c=login&m=click_send")
                                .post(formBody)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            // If the body is null, no message is sent and nothing is shown to the
                            // user. An IOException restores the button and shows a toast.
                            if (response.body() != null) {
                                message.what = 1;
                                // string() does blocking I/O, so it runs here on the worker
                                // thread, and only the text goes on to the handler.
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.post(() -> {
                                // cancel does not call onFinish, so onFinish is called directly to
                                // restore the label and make the button clickable again at once.
                                myCountDownTimer.cancel();
                                myCountDownTimer.onFinish();
                                ToastUtils.showShort("验证码发送失败，请检查网络");
                            });
                        }

                    }
                }.start();
            }
        });

        bindNewPhone.setOnClickListener(view -> {
            // Both fields must be non-empty; otherwise no request is sent.
            if (newPhoneNum.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入新手机号");
            } else if (verifyCode.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入验证码");
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        // uid and the old number come from local storage, not from the read-only
                        // field.
                        RequestBody formBody = new FormBody.Builder()
                                .add("uid", LocalTools.getGuId(getContext()))
                                .add("oldphone", LocalTools.getGuphone(getContext()))
                                .add("newphone", newPhoneNum.getText().toString())
                                .add("code", verifyCode.getText().toString())
                                .build();
                        Request request = new Request.Builder()
                                .url("https://jobfound.example/?c=center&m=change_phone")
                                .post(formBody)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            // As with the code request, a null body sends no message and the
                            // dialog stays open with no feedback.
                            if (response.body() != null) {
                                message.what = 2;
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A network error only shows a toast; the dialog stays open so the
                            // same input can be submitted again.
                            mHandler.post(() -> ToastUtils.showShort("修改手机号失败，请检查网络"));
                        }
                    }
                }.start();
            }
        });


    }

    /**
     * Drives the send-code button label by writing to getVerifyCode directly.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时时
         *
         * @param millisUntilFinished 剩余时长
         */
        @Override
        public void onTick(long millisUntilFinished) {
            getVerifyCode.setClickable(false);
            // Integer division truncates, so 59500 ms left reads 59秒. The button is made
            // unclickable on every tick, not once at start.
            getVerifyCode.setText(millisUntilFinished / 1000 + "秒");
        }

        /**
         * 计时完成
         */
        @Override
        public void onFinish() {
            // Runs both when the minute runs out and directly from the network-error path.
            getVerifyCode.setText("重新获取");
            getVerifyCode.setClickable(true);
        }
    }

    /**
     * Receives the new number after a successful change.
     */
    private ChangeBindPhoneListener changeBindPhoneListener;

    public void setChangeBindPhoneListener(ChangeBindPhoneListener changeBindPhoneListener) {
        this.changeBindPhoneListener = changeBindPhoneListener;
    }

    public interface ChangeBindPhoneListener {
        void changeSuccess(String newPhone);
    }
}
