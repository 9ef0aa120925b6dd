/*
 * Lets the user edit a nickname and saves it on the server. After each edit, a TextWatcher shows a
 * hint based on the weighted length from length(). The confirm button checks the same 2–24 range,
 * then starts a worker thread that posts the user id and the name. The reply reaches mHandler with
 * the name in its data bundle. On code 200 the name is stored through LocalTools and passed to the
 * TextChangeListener, which must be set beforehand with setTextChangeListener. The dialog closes
 * once the reply parses as JSON, whatever its code.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

public class DialogToShowModifyNickName extends Dialog {
    private Button cancel;
    private Button ok;
    private TextView listenEditLength;
    private EditText modifyNickNameEditText;
    private TextChangeListener textChangeListener;
    /**
     * Set only by the two-argument constructor. It is used for toasts, for the user id and for
     * storing the name.
     */
    private Context context;
    private static final String TAG = "nick name dialog";
    public DialogToShowModifyNickName(@NonNull Context context) {
        super(context);
    }

    public DialogToShowModifyNickName(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context =context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_nick_name_dialog);
        modifyNickNameEditText = findViewById(R.id.nick_name_modify_edit);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        listenEditLength = findViewById(R.id.listen_edit_length);
        initEvent();
    }
    private void initEvent(){
        modifyNickNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Weighted length: a single character in length()'s double-weight range already
                // counts 2 and passes the minimum, while a single other character counts 1 and is
                // too short.
                if(length(modifyNickNameEditText.getText().toString())<2){
                    listenEditLength.setTextColor(Color.parseColor("#ff8080"));
                    listenEditLength.setText("您设置的昵称太短啦~");
                }
                else if(length(modifyNickNameEditText.getText().toString())>24){
                    listenEditLength.setTextColor(Color.parseColor("#ff8080"));
                    listenEditLength.setText("您设置的昵称太长啦~");
                }else {
                    // 2 to 24 inclusive is accepted, matching the check made on confirm.
                    listenEditLength.setText("请设置2-24个字符");
                    listenEditLength.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        cancel.setOnClickListener(view -> {
            dismiss();
        });
        ok.setOnClickListener(view -> {
            // Same bounds as the watcher, so out-of-range text only shows a toast and no request
            // is sent.
            if (length(modifyNickNameEditText.getText().toString()) < 2 || length(modifyNickNameEditText.getText().toString()) > 24) {
                Toast.makeText(context, "您设置的昵称太长/短啦~", Toast.LENGTH_SHORT).show();
                return;
            }
            // Read on the UI thread before the worker starts, so later edits do not change what is
            // sent.
            final String name = modifyNickNameEditText.getText().toString();
            new Thread() {
                @Override
                public void run() {
                    // Runs on a worker thread and sends the EditText text taken when confirm was
                    // pressed.
                    FormBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(context))
                            .add("name", name)
                            .build();
                    Request request = new Request.Builder()
                            .url("http://jobapp-server.example/?c=center&m=edit_user_info")
                            .post(formBody)
                            .build();

                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        // With a null body nothing reaches the handler, so the dialog stays open.
                        if (response.body() != null) {
                            message.obj = response.body().string();
                            message.what = 1;
                            Bundle data = new Bundle();
                            data.putString("name", name);
                            message.setData(data);
                            mHandler.sendMessage(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Posted through mHandler so the toast is shown on the handler's thread,
                        // not on the worker.
                        mHandler.post(() -> Toast.makeText(context, "修改失败！", Toast.LENGTH_SHORT).show());
                    }

                }
            }.start();
        });
    }

    /**
     * Bound to the looper of the thread that constructs the dialog, so handleMessage runs there
     * rather than on the worker.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Only code 200 counts as success; any other code shows the failure toast.
                    if (jsonObject.getInt("code") == 200) {
                        Toast.makeText(context, "修改成功！", Toast.LENGTH_SHORT).show();
                        // The name is taken from the request, not read again from the EditText.
                        String name = msg.getData().getString("name");
                        LocalTools.setGuName(context, name);
                        textChangeListener.setTextString(name);
                    } else Toast.makeText(context, "修改失败！", Toast.LENGTH_SHORT).show();
                    // Runs for success and failure alike. A JSONException skips it and leaves the
                    // dialog open.
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Must be called before a save succeeds, because the handler calls the listener directly on
     * code 200.
     */
    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * Receives the new nickname after the server accepts it.
     */
    public interface TextChangeListener {
        /**
         * set string
         *
         * @param s string
         */
        void setTextString(String s);
    }

    /**
     * Counts each character from U+0391 to U+FFE5 as 2 and any other as 1. For example, "ab" gives
     * 2, "a" plus one in-range character gives 3, and an empty string gives 0.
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
