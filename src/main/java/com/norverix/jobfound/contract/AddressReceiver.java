package com.norverix.jobfound.contract;

import com.norverix.jobfound.entity.ProvinceEntity;

import java.util.List;

/**
 * 完成地址解析
 */
public interface AddressReceiver {
    /**
     * 完成地址数据解析
     */
    void onAddressReceived(List<ProvinceEntity> data);
}
