/*
 * Callback pair for network state: connection with a type, and disconnection.
 */
package com.norverix.jobfound.contract;

import com.norverix.jobfound.annoation.NetType;

/**
 * 网络状态变化的接口回调
 */
public interface NetChangeObserver {
    void onConnected(NetType type);

    void onDisConnected();
}
