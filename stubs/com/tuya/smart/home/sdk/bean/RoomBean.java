// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.home.sdk.bean;

public class RoomBean {
    private final long roomId;
    private final String name;

    public RoomBean(long roomId, String name) {
        this.roomId = roomId;
        this.name = name;
    }
}
