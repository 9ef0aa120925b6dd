/*
 * Background thread that submits a password change for the current user and forwards the raw reply
 * to ChangePasswordDialog's handler as message what 1. It reads the old and new passwords straight
 * from the dialog's fields when it runs.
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

class EditPasswordThread extends Thread{
    final ChangePasswordDialog dialog;
    EditPasswordThread(ChangePasswordDialog dialog){
        super();
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FormBody requestBody = new FormBody.Builder()
                .add("uid",LocalTools.getGuId(dialog.getContext()))
                .add("oldpass",dialog.lastPwd.getText().toString())
                .add("newpass",dialog.newPwd.getText().toString())
                .build();
        Request request = new Request.Builder()
                .url("http://jobs-api.example/?c=center&m=edit_pass")
                .post(requestBody)
                .build();
        try {
            // execute blocks this worker thread until the server replies, which is why the call
            // runs outside the dialog's thread.
            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
            Message msg = new Message();
            // When there is no body, no message is sent, so the dialog receives no result.
            if (response.body()!=null){
                msg.what = 1;
                msg.obj = response.body().string();
                dialog.mHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure is reported by posting the toast through the dialog's handler, so
            // it shows on that handler's thread.
            dialog.mHandler.post(() -> ToastUtils.showShort("修改密码失败，请检查网络"));
        }
    }
}
