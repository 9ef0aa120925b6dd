/*
 * Dialog that either changes an existing password or sets a new one, depending on newPwdFlag. On
 * start it inflates its layout, finds the input fields and wires the submit view, and in set mode
 * it also checks live whether the two entries match. A valid submit starts EditPasswordThread or
 * SetPasswordThread. These threads read lastPwd and newPwd directly and send the server reply back
 * through mHandler, so the fields and the handler are package-visible shared state. The handler
 * dismisses the dialog when the reply code is 200 and otherwise toasts the server's message.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordDialog extends Dialog {
    EditText lastPwd;
    EditText newPwd;
    /**
     * matchState is the mismatch indicator, shown in set mode only while the two entries differ.
     */
    private TextView changePwd,textView1,textView2,matchState;
    /**
     * Selects the mode: true means setting a new password, where both fields hold the new password
     * and its confirmation, and false means changing one, old then new. Only the boolean
     * constructor sets it, so every other constructor leaves change mode.
     */
    private boolean newPwdFlag = false;
    static final String TAG = "ChangePasswordDialog";
    public ChangePasswordDialog(@NonNull Context context) {
        super(context);
    }

    public ChangePasswordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChangePasswordDialog(@NonNull Context context, boolean newPwdFlag) {
        super(context);
        this.newPwdFlag = newPwdFlag;
    }

    protected ChangePasswordDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The content view is set here rather than in onCreate, so the lookups below run after
        // inflation, and initView is run again on every start.
        setContentView(R.layout.chang_password_dialog);
        ToastUtils.init(getContext());
        lastPwd = findViewById(R.id.last_pwd);
        newPwd  = findViewById(R.id.new_pwd);
        changePwd = findViewById(R.id.change_pwd);
        textView1 = findViewById(R.id.text1);
        textView2 = findViewById(R.id.text2);
        matchState = findViewById(R.id.match_state);
        initView();
    }

    private void initView() {
        // In set mode the labels are replaced, lastPwd is reused as the first new-password entry
        // and newPwd holds the confirmation.
        if (newPwdFlag){
            textView1.setText("创建新密码");
            textView2.setText("确认密码");
            newPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only edits to the confirmation field trigger this check. When the entries
                    // match, the indicator fades out, and otherwise it fades in.
                    if (lastPwd.getText().toString().equals(newPwd.getText().toString())){
                        // The visibility guard keeps the animation from replaying on every
                        // keystroke while the match state is unchanged.
                        if (matchState.getVisibility()!=View.INVISIBLE){
                            Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.alpha_anim_leave);
                            matchState.startAnimation(animation);
                            matchState.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        if (matchState.getVisibility()!=View.VISIBLE){
                            Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.alpha_anim);
                            matchState.startAnimation(animation);
                            matchState.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            changePwd.setOnClickListener(view -> {
                // Checking only the confirmation is enough, because a non-empty confirmation that
                // equals the first entry means both are filled.
                if (newPwd.getText().toString().isEmpty()){
                    ToastUtils.showShort("表格填充不完全");
                }else {
                    if (lastPwd.getText().toString().equals(newPwd.getText().toString())){
                        new SetPasswordThread(this).start();
                    }else {
                        ToastUtils.showShort("新密码输入不匹配");
                    }

                }
            });
        }else {
            changePwd.setOnClickListener(view -> {
                // Change mode requires both old and new passwords to be non-empty, and no local
                // comparison is made before the request.
                if (newPwd.getText().toString().isEmpty()||lastPwd.getText().toString().isEmpty()){
                    ToastUtils.showShort("表格填充不完全");
                }else {
                    new EditPasswordThread(this).start();
                }

            });
        }

    }

    /**
     * Bound to the looper of the thread that constructs the dialog, so the worker threads use it
     * to hand results back to that thread. A what of 1 comes from EditPasswordThread and a what of
     * 2 from SetPasswordThread.
     */
    final Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what==1){
                try {
                    JSONObject jsonObject = new JSONObject((String)msg.obj);
                    // A reply code of 200 closes the dialog, and any other code shows the reply's
                    // message field. A body that is not valid JSON or lacks these keys is only
                    // logged, leaving the dialog open without feedback.
                    if (jsonObject.getInt("code")==200){
                        dismiss();
                    }else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Handled the same way as what 1, and the separate code only records which request
            // produced the reply.
            if (msg.what==2){
                try {
                    JSONObject jsonObject = new JSONObject((String)msg.obj);
                    if (jsonObject.getInt("code")==200){
                        dismiss();
                    }else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
