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
    public LiveData<Resource<Object>> addAddress(String username, String phone,
                                                 String provincialId, String cityId,
                                                 String areaId, String addr,String def){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addAddress(username, phone,
                provincialId,
                cityId,
                areaId,
                addr,
                def));
    }
}
