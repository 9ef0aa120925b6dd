// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.home.sdk.bean;

public class LightningSearchBean {
    private final String pid;

    public LightningSearchBean(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }
}
