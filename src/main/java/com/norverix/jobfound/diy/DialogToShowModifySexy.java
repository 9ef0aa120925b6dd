/*
 * Lets the user pick a sex and saves it on the server. Each of the two buttons starts a worker
 * thread that posts the user id with code "1" or "2" and sends the response body to mHandler,
 * tagged what 1 or what 2. The handler parses the body. On code 200 it stores the same code
 * through LocalTools and passes the matching label to the TextChangeListener, which must be set
 * with setTextChangeListener before a reply succeeds. The dialog closes once a reply parses as
 * JSON, whichever code it carries.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * modify sexy dialog
 */
public class DialogToShowModifySexy extends Dialog {
    private Button male;
    private Button female;
    private TextChangeListener textChangeListener;
    /**
     * Package-private and set only by the two-argument constructor. It is used for the user id,
     * for toasts and for storing the choice.
     */
    Context context;
    private static final String TAG = "nick name dialog";
    public DialogToShowModifySexy(@NonNull Context context) {
        super(context);
    }

    public DialogToShowModifySexy(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_sex_dialog);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        initEvent();
    }
    private void initEvent(){

        // The two button handlers differ only in the sex value sent and the message tag. The tag
        // tells the handler which value to store.
        male.setOnClickListener(view -> {
            new Thread() {
                @Override
                public void run() {
                    FormBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(context))
                            .add("sex", "1") // 1 男 2 女
                            .build();
                    Request request = new Request.Builder()
                            .url("http://jobapp-server.example/?c=center&m=edit_user_info")
                            .post(formBody)
                            .build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        // string() reads the whole body, so it is called here on the worker rather
                        // than in the handler.
                        message.obj = response.body().string();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The failure toast is posted to the handler's thread and uses
                        // getContext() instead of the stored context.
                        mHandler.post(() -> Toast.makeText(getContext(), "修改失败！", Toast.LENGTH_SHORT).show());
                    }
                }
            }.start();
        });
        female.setOnClickListener(view -> {
            new Thread() {
                @Override
                public void run() {
                    FormBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(context))
                            .add("sex", "2") // 1 男 2 女
                            .build();
                    Request request = new Request.Builder()
                            .url("http://jobapp-server.example/?c=center&m=edit_user_info")
                            .post(formBody)
                            .build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        message.obj = response.body().string();
                        message.what = 2;
                        mHandler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.post(() -> Toast.makeText(getContext(), "修改失败！", Toast.LENGTH_SHORT).show());
                    }

                }
            }.start();
        });
    }

    /**
     * Tags 1 and 2 are handled in separate branches. The tag, not the reply, decides the stored
     * value, so what 1 must stay paired with sex "1" and what 2 with "2".
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        Toast.makeText(context, "修改成功！", Toast.LENGTH_SHORT).show();
                        // The local copy is updated only after the server reports code 200.
                        LocalTools.setGuSex(context,"1");
                        textChangeListener.setTextString("男");
                    } else Toast.makeText(context, "修改失败！", Toast.LENGTH_SHORT).show();
                    // Closes on any parsed reply; a JSONException leaves the dialog open.
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (msg.what == 2) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        Toast.makeText(context, "修改成功！", Toast.LENGTH_SHORT).show();
                        LocalTools.setGuSex(context,"2");
                        textChangeListener.setTextString("女");
                    } else Toast.makeText(context, "修改失败！", Toast.LENGTH_SHORT).show();
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Must be set before a reply succeeds, since both branches call the listener directly.
     */
    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface TextChangeListener {
        /**
         * set string
         *
         * @param s string
         */
        void setTextString(String s);
    }

    /**
     * Weighted count: characters from U+0391 to U+FFE5 count 2 and others count 1. For example,
     * "ab" gives 2 and an empty string gives 0.
     */
    private int length(String s) {
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        /* 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1 */
        for (int i = 0; i < s.length(); i++) {
            /* 获取一个字符 */
            String temp = s.substring(i, i + 1);
            /* 判断是否为中文字符 */
            if (temp.matches(chinese)) {
                /* 中文字符长度为2 */
                valueLength += 2;
            } else {
                /* 其他字符长度为1 */
                valueLength += 1;
            }
        }
        return valueLength;
    }
}
