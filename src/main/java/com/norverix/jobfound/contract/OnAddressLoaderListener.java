/*
 * Callbacks around an address load, one at its start and one delivering the loaded province list.
 */
package com.norverix.jobfound.contract;

import com.norverix.jobfound.entity.ProvinceEntity;

import java.util.List;

public interface OnAddressLoaderListener {

    void onAddressLoadStarted();

    void onAddressLoadFinished(List<ProvinceEntity> list);

}
