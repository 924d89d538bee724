/*
 * Repository that deletes a delivery address by id through the API service and returns the outcome
 * as LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：删除收货地址
 */
public class DelAddressRepo {
    /**
     * Shared instance, null until the first newInstance call creates it.
     */
    private static DelAddressRepo INSTANCE;

    public static DelAddressRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new DelAddressRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> delAddress(String id){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().delAddress(id));
    }
}
