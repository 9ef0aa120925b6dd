// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.sdk.bean;

import java.util.Map;

public class DeviceBean {
    public String devId;
    public String name;
    public String schema;
    private final Map<String, Object> dps;
    private final Boolean isOnline;
    private final String nodeId;

    /** Keeps the given dps map; the stand-in cloud updates it in place. */
    public DeviceBean(String devId, String name, String schema, Map<String, Object> dps, boolean isOnline, String nodeId) {
        this.devId = devId;
        this.name = name;
        this.schema = schema;
        this.dps = dps;
        this.isOnline = isOnline;
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public String getNodeId() {
        return nodeId;
    }
}
