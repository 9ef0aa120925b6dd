/*
 * Lets the user bind an email address: onStart loads the layout, a text watcher fades a warning in
 * or out as the input passes or fails isEmailValid, and the bind button posts the address with the
 * stored user id from a background thread. The server reply comes back through mHandler on the
 * looper that built the dialog. On code 200 it tells the CommitListener, saves the address through
 * LocalTools and closes the dialog. The warning's visibility is the state that both the watcher
 * and the bind button read.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class EmailAddressDialog extends Dialog {

    EditText emailEdit;
    private TextView emailIllegal;
    private TextView emailBind;
    /**
     * Must be set through setCommitListener before a bind succeeds, because the success path calls
     * it without a null check.
     */
    private CommitListener commitListener;

    /**
     * Bound to the looper of the thread that creates the dialog, so replies sent from the request
     * thread are handled there. Only messages with what == 1 are acted on; they carry the raw
     * response body in obj and the address in the data bundle.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {

                try {
                    JSONObject resultObject = new JSONObject(((String) message.obj));
                    if (resultObject.getInt("code") == 200) {
                        String boundEmail = message.getData().getString("email");
                        // The listener is told first and the address is stored next, so a later
                        // bind of the same text is caught by the unchanged-address check.
                        commitListener.dismiss(boundEmail);
                        LocalTools.setGuEmail(getContext(),boundEmail);
                        dismiss();
                    } else {
                        // Any code other than 200 only shows a toast and leaves the dialog open
                        // for another try.
                        Toast.makeText(getContext(), "参数错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public EmailAddressDialog(Context context) {
        super(context);
    }

    public EmailAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EmailAddressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setContentView(R.layout.email_dialog);
        emailEdit = findViewById(R.id.email_edit);
        emailIllegal = findViewById(R.id.email_illegal);
        emailBind = findViewById(R.id.bind_email);
        initView();
    }

    private void initView() {
        // The warning starts hidden; its visibility is the only validity state the bind button
        // checks.
        emailIllegal.setVisibility(View.INVISIBLE);
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEmailValid(emailEdit.getText().toString())) {
                    // Animates only when the state changes, so typing more valid characters does
                    // not replay the fade.
                    if (emailIllegal.getVisibility() != View.INVISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_anim_leave);
                        emailIllegal.startAnimation(animation);
                        emailIllegal.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (emailIllegal.getVisibility() != View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_anim);
                        emailIllegal.startAnimation(animation);
                        emailIllegal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        emailBind.setOnClickListener(view -> {
            // A visible warning means the last text failed validation, so the warning bounces
            // instead of a request being sent.
            if (emailIllegal.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.checkbox_bounce_anim);
                emailIllegal.startAnimation(animation);
            } else {
                // Compares with the stored address so that an unchanged one is not sent again.
                if (LocalTools.getGuEmail(getContext()).equals(emailEdit.getText().toString())) {
                    Toast.makeText(getContext(), "邮箱地址未改变", Toast.LENGTH_SHORT).show();
                } else {
                    final String email = emailEdit.getText().toString();
                    // The network call blocks, so it runs on a new thread and hands its result to
                    // mHandler rather than touching views.
                    new Thread() {
                        @Override
                        public void run() {
                            FormBody formBody = new FormBody.Builder()
                                    .add("uid", LocalTools.getGuId(getContext()))
                                    .add("email", email)
                                    .build();

                            Request request = new Request.Builder()
                                    .url("http://app-server.example/?c=center&m=binding_email")
                                    .post(formBody)
                                    .build();
                            try {
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                Message message = new Message();
                                // With a null body no message is sent and the dialog stays as it
                                // is.
                                if (response.body() != null) {
                                    message.what = 1;
                                    message.obj = response.body().string();
                                    message.getData().putString("email", email);
                                    mHandler.sendMessage(message);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Posted through mHandler because a toast must be shown from a
                                // looper thread, not this worker.
                                mHandler.post(() -> Toast.makeText(getContext(), "邮箱绑定失败，请检查网络", Toast.LENGTH_SHORT).show());
                            }
                        }
                    }.start();
                }
            }
        });
    }

    private static boolean isEmailValid(String email) {
        String emailRegex = "^[\\w-_.+]*[\\w-_.]@([\\w]+\\.)+[\\w]+[\\w]$";
        return email.matches(emailRegex);
    }

    public void setCommitListener(CommitListener commitListener){
        this.commitListener=commitListener;
    }

    public interface CommitListener{
        void dismiss(String result);
    }
}
