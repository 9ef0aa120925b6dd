// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries fewer fields than the SDK's home bean, which also has location getters such as
 * getGeoName, getLon and getLat.
 */
public class HomeBean {
    private final long homeId;
    private final String name;
    private final int role;
    private final int homeStatus;
    private final List<RoomBean> rooms;
    private final List<DeviceBean> deviceList;

    /** Copies both lists. */
    public HomeBean(long homeId, String name, int role, int homeStatus, List<RoomBean> rooms, List<DeviceBean> deviceList) {
        this.homeId = homeId;
        this.name = name;
        this.role = role;
        this.homeStatus = homeStatus;
        this.rooms = new ArrayList<>(rooms);
        this.deviceList = new ArrayList<>(deviceList);
    }

    public long getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public int getHomeStatus() {
        return homeStatus;
    }

    public List<RoomBean> getRooms() {
        return rooms;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
