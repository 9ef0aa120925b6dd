// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

public interface ITuyaDevice {
    void registerDeviceListener(IDeviceListener listener);

    void publishDps(String dps, TYDevicePublishModeEnum mode, IResultCallback callback);
}
