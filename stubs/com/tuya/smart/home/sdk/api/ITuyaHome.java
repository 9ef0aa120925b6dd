// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaHome {
    void getHomeDetail(ITuyaHomeResultCallback callback);

    void dismissHome(IResultCallback callback);
}
