package com.norverix.jobfound.contract;

import com.norverix.jobfound.entity.ProvinceEntity;

import java.util.List;

/**
 * 地址解析逻辑
 */
public interface AddressParser {
    /**
     * 数据解析
     */
    List<ProvinceEntity> parseData(String json);
}
