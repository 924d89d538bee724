/*
 * Repository that loads the delivery address list from the API service, returned as a list of
 * GetAddressResponse inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明：查看收货地址列表
 */
public class GetAddressRepo {
    private static GetAddressRepo INSTANCE;

    /**
     * The shared instance is built on the first call and reused by later ones.
     */
    public static GetAddressRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetAddressRepo();
        }
        return INSTANCE;
    }
    public LiveData<Resource<List<GetAddressResponse>>> getAddress(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getAddress());
    }
}
