/*
 * Checks a remote JSON file for a different release and prompts an update. checkUpdate first
 * records the installed version name through LocalTools. It then fetches the file on a background
 * thread and hands the body to mHandler as a message with what set to 2. The handler parses
 * version, title, content and wgtUrl, and launches UpdateAppUtils when the remote version differs
 * from the stored one. Otherwise it shows a toast only when initiativeFlag is set.
 */
package com.norverix.jobfound.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.Log;

import com.norverix.jobfound.R;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateAppUtils;

public class UpdateHelper {
    private final Context context;

    public UpdateHelper(Context context) {
        this.context = context;
    }
    /**
     * When true, an up-to-date result is reported with a toast; when false, that case stays
     * silent.
     */
    private boolean initiativeFlag = false;
    public void userInitiativeCheckUpdate(boolean flag) {
            this.initiativeFlag = flag;
    }

    public String getVersionName() {
        String verName;
        PackageManager manager = context.getPackageManager();
        try {
            verName = manager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to the version_name string resource if the package lookup fails.
            verName = context.getString(R.string.version_name);
        }
        // Stored so the handler can compare the remote version against it later.
        LocalTools.setVersionName(context, verName);
        return verName;
    }

    /**
     * 检查更新的方法
     *
     */
    public void checkUpdate() {
        // Must run before the fetch, because handleMessage reads the local version from LocalTools
        // rather than from this call.
        getVersionName();
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url("https://update.example/job/version.json")
                        .build();
                try {
                    // execute blocks until the response arrives, which is why the request runs on
                    // its own thread.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.body() != null) {
                        Message message = new Message();
                        // The handler acts only on messages whose what is 2.
                        message.what = 2;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 配置获取的消息
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                try {
                    final JSONObject object = new JSONObject((String) msg.obj);
                    final String version = object.getString("version");
                    final String title = object.getString("title");
                    final String content = object.getString("content");
                    final String wgtUrl = object.getString("wgtUrl");
                    Log.d("TAGaaa", "handleMessage: "+version+title);
                    // Any string difference triggers the update dialog, including an older remote
                    // version. A missing key throws JSONException, which is caught, so nothing is
                    // shown.
                    if (!LocalTools.getVersionName(context).equals(version)) {
                        UpdateAppUtils
                                .getInstance()
                                .apkUrl(wgtUrl)
                                .updateTitle(Html.fromHtml(title))
                                .updateContent(Html.fromHtml(content))
                                .update();
                    } else if(initiativeFlag){
                        ToastUtils.showShort("当前版本已是最新版本！");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
