/*
 * Books an appointment with a teacher. The title shows the teacher name, and the commit button
 * checks that the name and phone fields are filled before posting user id, teacher id, name and
 * phone from a background thread. The reply returns through mHandler, which shows success or
 * failure and closes the dialog in every case it handles. A network error also shows failure and
 * closes the dialog.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class ReserveGuideTeacherDialog extends Dialog {
    private ImageButton dismissButton;
    private Button cancelButton;
    private Button commitButton;
    private TextView title;
    EditText nameEditText;
    EditText phoneNumEditText;
    /**
     * teacherName and teacherId come only from the four-argument constructor; the other
     * constructors leave them null. teacherId is sent as the tid field.
     */
    private String teacherName;
    String teacherId;


    /**
     * Runs on the looper of the thread that built the dialog. A reply with code 200 shows success,
     * any other code shows failure, and both close the dialog.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {

                try {
                    JSONObject resultObject = new JSONObject(((String) message.obj));
                    if (resultObject.getInt("code") == 200) {
                        ToastUtils.showShort("预约成功");
                    } else {
                        ToastUtils.showShort("预约失败");
                    }
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("预约失败");
                    dismiss();
                }
            }
        }
    };


    public ReserveGuideTeacherDialog(Context context) {
        super(context);
    }

    public ReserveGuideTeacherDialog(Context context, int themeResId, String name, String id) {
        super(context, themeResId);
        teacherName = name;
        teacherId = id;
    }

    protected ReserveGuideTeacherDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_guide_teacher_dialog);
        initView();

    }

    private void initView() {
        dismissButton = findViewById(R.id.dismissButton);
        cancelButton = findViewById(R.id.cancel);
        commitButton = findViewById(R.id.commit);
        nameEditText = findViewById(R.id.name);
        phoneNumEditText = findViewById(R.id.phone_num);
        title = findViewById(R.id.title);
        // MessageFormat puts teacherName at {0}, so a name X gives the fixed prefix followed
        // directly by X with no separator.
        title.setText(MessageFormat.format("预约信息填写{0}", teacherName));
        // The close icon and the cancel button both just dismiss, without sending anything.
        dismissButton.setOnClickListener(view -> dismiss());
        cancelButton.setOnClickListener(view -> dismiss());
        commitButton.setOnClickListener(view -> {
            // Only emptiness is checked; any non-empty name and phone text is sent as typed.
            if (!nameEditText.getText().toString().isEmpty() && !phoneNumEditText.getText().toString().isEmpty()) {
                new Thread() {
                    @Override
                    public void run() {
                        FormBody formBody = new FormBody.Builder()
                                .add("uid", LocalTools.getGuId(getContext()))
                                .add("tid", teacherId)
                                .add("username", nameEditText.getText().toString())
                                .add("tel", phoneNumEditText.getText().toString())
                                .build();

                        Request request = new Request.Builder()
                                .url("http://app-server.example/?c=teacher&m=appoint")
                                .post(formBody)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            // With a null body nothing is sent to mHandler, so the dialog stays
                            // open.
                            if (response.body() != null) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed network call is reported through mHandler so that the toast
                            // and dismiss run on its looper thread rather than this worker.
                            mHandler.post(() -> {
                                ToastUtils.showShort("预约失败");
                                dismiss();
                            });
                        }
                    }
                }.start();


            } else ToastUtils.showShort("信息填写不完整");
        });
    }
}
