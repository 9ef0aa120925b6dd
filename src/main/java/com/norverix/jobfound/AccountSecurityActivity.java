/*
 * Account security screen: it shows the stored email and phone number, opens dialogs to edit the
 * email, rebind the phone and change the password, and opens the logout screen. The password row
 * has no click listener at first. A background thread posts the token to the server, and the
 * main-thread Handler reads data.info from the reply to choose which ChangePasswordDialog
 * constructor the row will use. The email and phone dialogs write their committed value back into
 * that row's TextView through a listener.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.diy.ChangeBindPhoneDialog;
import com.norverix.jobfound.diy.ChangePasswordDialog;
import com.norverix.jobfound.diy.EmailAddressDialog;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSecurityActivity extends AppCompatActivity {

    private static final String TAG = "AccountSecurityActivity";
    /**
     * This is set to this in onCreate before initView runs, so the worker thread, the Handler and
     * the click listeners all use the activity as their Context.
     */
    private Context context;

    /**
     * This is a field because the Handler and the IOException path attach its click listener
     * later, after the server call ends. Until then, tapping the row does nothing.
     */
    LinearLayout changePwdArea;
    /**
     * The Handler is bound to the looper of the thread that builds the activity, which is the main
     * thread. handleMessage therefore runs on the UI thread and may touch changePwdArea. A message
     * with what == 1 carries the raw response body string.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject data = new JSONObject((String) msg.obj);
                    JSONObject info = data.getJSONObject("data");
                    // For example, {"data":{"info":false}} installs the dialog built with true,
                    // and {"data":{"info":true}} installs the one-argument dialog. A missing key
                    // or a non-boolean value throws JSONException and falls into the catch below.
                    boolean hasPassword = info.getBoolean("info");
                    if (!hasPassword){
                        changePwdArea.setOnClickListener((View v)->{
                            ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(context, true);
                            changePasswordDialog.show();
                        });
                    }else{
                        changePwdArea.setOnClickListener((View v)->{
                            ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(context);
                            changePasswordDialog.show();
                        });
                    }
                } catch (JSONException e) {
                    // If the reply cannot be parsed, the one-argument dialog is still attached, so
                    // the row stays usable.
                    e.printStackTrace();
                    changePwdArea.setOnClickListener((View v)->{
                        ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(context);
                        changePasswordDialog.show();
                    });
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置转场动画
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accout_security);
        context = this;
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView(){
        //改变状态栏的颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack = findViewById(R.id.go_back);
        // 邮箱区域
        LinearLayout emailArea = findViewById(R.id.email_area);
        //手机号区域
        LinearLayout phoneNumArea = findViewById(R.id.phone_num_area);
        // 修改密码区域
        changePwdArea = findViewById(R.id.change_pwd_area);
        // 退出账号区域
        LinearLayout logOutArea = findViewById(R.id.log_out_area);

        goBack.setOnClickListener(v -> finish());
        TextView phoneNumText = findViewById(R.id.phone_num);
        ImageView phoneNumImg = findViewById(R.id.phone_num_img);
        TextView emailText = findViewById(R.id.email_address);
        // 向服务器确认是否有密码
        new Thread(){
            @Override
            public void run() {
                // The request runs on its own thread because OkHttp's execute() blocks until the
                // reply arrives.
                FormBody formBody = new FormBody
                        .Builder()
                        .add("token", LocalTools.getToken(context))
                        .build();
                Request request = new Request
                        .Builder()
                        .url("http://zyfxapp.example/?c=login&m=selectPwd")
                        .post(formBody)
                        .build();

                try {
                    Response resp = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // If the body is null, no message is sent and no listener is installed, so the
                    // password row stays without a click action.
                    if (resp.body() != null){
                        Message message = new Message();
                        message.what = 1;
                        // string() reads the whole body, and it must do so before resp.close().
                        message.obj = resp.body().string();
                        mHandler.sendMessage(message);
                        resp.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // The exception is caught on the worker thread, so the listener is posted
                    // through mHandler to be attached on the main thread.
                    mHandler.post(() -> changePwdArea.setOnClickListener((View v)->{
                        ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(context);
                        changePasswordDialog.show();
                    }));
                }
            }
        }.start();

        // The stored email is compared with the literal text "null". That value shows an empty
        // field, and any other value is shown as it is.
        if (LocalTools.getGuEmail(context).equals("null")){
            emailText.setText("");
        }else{
            emailText.setText(LocalTools.getGuEmail(context));
        }
        phoneNumText.setText(LocalTools.getGuphone(AccountSecurityActivity.this));

        emailArea.setOnClickListener((View v)->{
            EmailAddressDialog emailAddressDialog = new EmailAddressDialog(context);
            emailAddressDialog.show();
            // The listener is attached after show(). The value the dialog commits goes straight
            // into emailText through the method reference.
            emailAddressDialog.setCommitListener(emailText::setText);
        });

        phoneNumArea.setOnClickListener((View v)->{
            ChangeBindPhoneDialog changeBindPhoneDialog = new ChangeBindPhoneDialog(context);
            changeBindPhoneDialog.show();
            // The same pattern as the email row: the new number from the dialog is written into
            // phoneNumText.
            changeBindPhoneDialog.setChangeBindPhoneListener(phoneNumText::setText);
        });

        logOutArea.setOnClickListener((View v)->{
            // Logout is handled by its own activity. This screen is not finished, so it stays on
            // the back stack.
            Intent intent = new Intent(context, LogoutActivity.class);
            startActivity(intent);
        });
    }
}
