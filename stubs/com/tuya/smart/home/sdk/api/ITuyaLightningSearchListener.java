// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.LightningSearchBean;

public interface ITuyaLightningSearchListener {
    void onSearchResponse(LightningSearchBean bean);
}
