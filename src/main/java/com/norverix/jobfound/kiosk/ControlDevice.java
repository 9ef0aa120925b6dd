/*
 * getDeviceList builds a gateway instance for the fixed id literal and asks it for its sub-device
 * list. The answer arrives later through the callback passed to getSubDevList, not as a return
 * value.
 */
package com.norverix.jobfound.kiosk;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaGateway;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

// 获取网关下的子设备列表
public class ControlDevice {
    public static void getDeviceList() {
        ITuyaGateway mITuyaGateway = TuyaHomeSdk.newGatewayInstance("6ca9764b9079373d24ff90");
        mITuyaGateway.getSubDevList(new ITuyaDataCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> result) {
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
            }
        });

    }
}
