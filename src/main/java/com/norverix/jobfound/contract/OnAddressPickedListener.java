/*
 * Single callback that receives the chosen province, city and area entities once an address has
 * been picked.
 */
package com.norverix.jobfound.contract;

import com.norverix.jobfound.entity.CityEntity;
import com.norverix.jobfound.entity.CountryEntity;
import com.norverix.jobfound.entity.ProvinceEntity;

/**
 * 地址选择监听
 */
public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountryEntity area);
}
