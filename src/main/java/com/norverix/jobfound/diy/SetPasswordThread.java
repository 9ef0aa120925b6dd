/*
 * Background thread that sets a new password using the stored token and forwards the raw reply to
 * ChangePasswordDialog's handler as message what 2. The two values sent are the entry and its
 * confirmation, which the dialog has already checked are equal.
 */
package com.norverix.jobfound.diy;

import android.os.Message;

import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

class SetPasswordThread extends Thread{
    final ChangePasswordDialog dialog;
    SetPasswordThread(ChangePasswordDialog dialog){
        super();
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FormBody requestBody = new FormBody.Builder()
                .add("token", LocalTools.getToken(dialog.getContext()))
                .add("pwd1",dialog.lastPwd.getText().toString())
                .add("pwd2",dialog.newPwd.getText().toString())
                .build();
        Request request = new Request.Builder()
                .url("http://jobs-api.example/?c=login&m=setPwd")
                .post(requestBody)
                .build();
        try {
            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
            // Same flow as the change request: a body is read as a string and sent, and a missing
            // body sends nothing.
            if (response.body()!=null){
                Message msg = new Message();
                msg.what=2;
                msg.obj = response.body().string();
                dialog.mHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A network error becomes a toast posted on the dialog's handler thread and never
            // reaches the dialog's JSON parsing.
            dialog.mHandler.post(() -> ToastUtils.showShort("设置密码失败，请检查网络"));
        }
    }
}
