/*
 * Collects a question or suggestion plus an optional contact number and posts them as a form to
 * the feedback endpoint. The click handler checks the text, disables the submit button and runs
 * the blocking call on a worker thread. That thread always sends exactly one message to mHandler:
 * what=1 with the body, or what=2 on failure. As a result, the handler can re-enable the button in
 * every case; on code 200 it thanks the user and closes, otherwise it shows the server's message.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.databinding.ActivityFeedBackBinding;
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
 * Sends the user's question or advice and
 * contact number to the backend.
 */
public class FeedBackActivity extends AppCompatActivity {
    private static final String TAG = "feed back act";
    private ActivityFeedBackBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The enter transition is set before super.onCreate; finish below sets the exit pair for
        // leaving.
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ToastUtils.init(this);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        binding.goBack.setOnClickListener(v -> finish());
        binding.commitAdvice.setOnClickListener(v -> {
            // Both fields are trimmed. Only the text is required, so an empty phone is still sent
            // as an empty form field.
            String text = binding.questionAndAdviceEditText.getText().toString().trim();
            String phone = binding.contactNum.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort("请填写您的问题或建议！");
                return;
            }
            // Kept disabled until the handler answers, so a second tap cannot send the same
            // feedback twice.
            binding.commitAdvice.setEnabled(false);
            new Thread() {
                @Override
                public void run() {
                    RequestBody formBody = new FormBody.Builder()
                            .add("uid", LocalTools.getGuId(context))
                            .add("text", text)
                            .add("phone", phone)
                            .build();
                    Request request = new Request.Builder()
                            .url("http://jobapp.example/?c=center&m=feedback")
                            .post(formBody)
                            .build();
                    // The message starts as what=2 (failure) and becomes 1 only when a body is
                    // read, so an IOException or a missing body still reaches the handler.
                    Message message = new Message();
                    message.what = 2;
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        if (response.body() != null) {
                            message.what = 1;
                            message.obj = response.body().string();
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Sent outside the try, so the handler runs on every path and the button comes
                    // back.
                    mHandler.sendMessage(message);
                }
            }.start();
        });
    }

    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Re-enabled before any branch, so a failed or rejected submission can be retried.
            binding.commitAdvice.setEnabled(true);
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.showShort("提交成功，感谢您的反馈！");
                        finish();
                    } else {
                        // A non-200 reply shows the server's own message; if that field is absent,
                        // getString throws and the catch below runs instead.
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    NetUtil.errorParameter(TAG);
                }
            } else {
                ToastUtils.showShort("网络异常，请稍后重试！");
            }
        }
    };
}
