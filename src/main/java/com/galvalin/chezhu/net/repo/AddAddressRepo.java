/*
 * Repository that sends a new delivery address to the API service and hands back the outcome as
 * LiveData of a Resource with an untyped payload.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：添加收货地址
 */
public class AddAddressRepo {
    private static AddAddressRepo INSTANCE;

    public static AddAddressRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new AddAddressRepo();
        }
        return INSTANCE;
    }
    /**
     * Passes the seven fields unchanged and in order; nothing is checked here, so null or empty
     * values reach the service call as given.
     */
    public LiveData<Resource<Object>> addAddress(String id, String consignee,
                                                 String mobilePhone, String area,
                                                 String detailedAddress, String postcode,String tag){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addAddress(id, consignee,
                mobilePhone,
                area,
                detailedAddress,
                postcode,
                tag));
    }
}
