package com.norverix.jobfound.contract;

/**
 * 地址加载逻辑
 */
public interface AddressLoader {
    /**
     * 加载json数据
     */
    void loadJson(AddressReceiver addressReceiver, AddressParser addressParser);
}
