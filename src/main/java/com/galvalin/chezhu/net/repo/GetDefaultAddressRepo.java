/*
 * Repository that fetches the default delivery address as a single GetAddressResponse, the same
 * type whose list GetAddressRepo returns, inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：获取默认收货地址接口请求
 */
public class GetDefaultAddressRepo {
    private static GetDefaultAddressRepo INSTANCE;

    public static GetDefaultAddressRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetDefaultAddressRepo();
        }
        return INSTANCE;
    }
    /**
     * No arguments are passed; the service call alone picks the address.
     */
    public LiveData<Resource<GetAddressResponse>> getDefaultAddress(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getDefaultAddress());
    }
}
