/*
 * Offers one shared OkHttp client plus static helpers for connectivity. The client uses 60-second
 * connect, read and write timeouts and a RetryInterceptor that reissues requests whose responses
 * are not successful. The connectivity helpers get ConnectivityManager from the application
 * returned by NetWorkManager.getDefault(). openNetSetting starts the wireless settings screen, and
 * errorParameter reports a bad argument through a log line and a toast.
 */
package com.norverix.jobfound.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络相关工具类
 */
public class NetUtil {

    /**
     * Built once in the static initializer and handed out by getOkHttpClientInstance, so every
     * caller shares its connection pool, timeouts and retry policy.
     */
    private final static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new RetryInterceptor(3))
            .retryOnConnectionFailure(true)
            .build();
    /**
     * JSON media type with a UTF-8 charset, public for building request bodies.
     */
    public static final MediaType JSONMediaType = MediaType.parse("application/json;charset=utf-8");

    private NetUtil() {
    }

    /**
     * 响应不成功时重新请求，总请求次数不超过RETRY_MAX_COUNT
     */
    private static class RetryInterceptor implements Interceptor {

        /**
         * Total number of attempts, counting the first call; with the 3 this client passes, a
         * request runs at most three times.
         */
        private final int RETRY_MAX_COUNT;

        public RetryInterceptor(int retryCount) {
            RETRY_MAX_COUNT = retryCount;
        }

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            int retryCount = 0;
            // Trace with 3: the first call returns 500, and 0 < 2 starts retry 1; it fails again,
            // and 1 < 2 starts retry 2; then 2 < 2 ends the loop, and the third response is
            // returned whatever its code. IOExceptions from proceed are not caught and leave at
            // once.
            while (!response.isSuccessful() && retryCount < RETRY_MAX_COUNT - 1) {
                retryCount++;
                // OkHttp will not allow a second proceed while the previous response is still
                // open, so the close must come first.
                response.close();//先把上一次response关闭掉，不占用资源
                response = chain.proceed(request);
            }
            if (retryCount > 0) {
                System.out.println("retryCount:" + retryCount);
            }
            return response;
        }
    }

    public static OkHttpClient getOkHttpClientInstance() {
        return client;
    }

    /**
     * 检查网络状态
     */
    public static boolean isNetWorkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) NetWorkManager
                .getDefault().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            Network[] networks = connectivityManager.getAllNetworks();
            if (null != networks) {
                for (Network ne : networks) {
                    NetworkInfo netInfo = connectivityManager.getNetworkInfo(ne);
                    // Returns true at the first network in CONNECTED state; a null or empty array,
                    // or no connected network, falls through to false.
                    if (netInfo != null && netInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 获取网络接入方式
     */
    public static String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) NetWorkManager
                .getDefault().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "NONE";
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        String type = null;
        if (null == networkInfo) {
            return "NONE";
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            String apn = networkInfo.getExtraInfo();
            // On mobile data the APN picks the label: "cmnet" in any letter case gives CMNET, and
            // any other value, null included, gives CMWAP. Networks that are neither mobile nor
            // Wi-Fi give AUTO.
            if ("cmnet".equalsIgnoreCase(apn)) {
                type = "CMNET";
            } else {
                type = "CMWAP";
            }
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            type = "WIFI";
        } else {
            type = "AUTO";
        }
        return type;
    }

    /**
     * 打开网络设置
     */
    public static void openNetSetting(Context context, int requestCode) {
        // The action set here is replaced by VIEW below, and the explicit component sends the
        // intent to the settings app's wireless screen.
        Intent intent = new Intent("/");
        ComponentName cm = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
        intent.setComponent(cm);
        // context must be an Activity, or the cast below throws ClassCastException; the result
        // comes back to its onActivityResult with requestCode.
        intent.setAction("android.intent.action.VIEW");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 打印参数错误日志
     *
     * @param tag 日志标签
     */
    public static void errorParameter(String tag) {
        // Logs at error level under the caller's tag, then shows a short toast with the same fixed
        // message.
        Log.e(tag, "errorParameter: 参数错误");
        ToastUtils.showShort("参数错误！");
    }
}
