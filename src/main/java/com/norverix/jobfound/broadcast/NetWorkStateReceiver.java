/*
 * Reacts to connectivity-change broadcasts by asking NetUtil for the current network type and
 * showing a toast only when it equals NetType.NONE.
 */
package com.norverix.jobfound.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

import com.norverix.jobfound.annoation.NetType;
import com.norverix.jobfound.util.NetUtil;

/**
 * Reports network changes while
 * MainActivity is resumed.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "net state receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast with another action is ignored, so only connectivity changes are examined.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        String type = NetUtil.getNetworkType();
        Log.d(TAG, "onReceive: 网络类型 " + type);
        // Other types are only logged, so regaining a connection gives the user no message.
        if (NetType.NONE.equals(type)) {
            Toast.makeText(context, "网络连接已断开，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}
