/*
 * Repository that removes a vehicle by car id through the API service and returns the untyped
 * result as LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明： 删除车辆
 */
public class DeleterCarRepo {
    private static DeleterCarRepo INSTANCE;

    public static DeleterCarRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new DeleterCarRepo();
        }
        return INSTANCE;
    }
    /**
     * carId is forwarded as given; no check happens here.
     */
    public LiveData<Resource<Object>> deleterCar(String carId){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().deleterCar(carId));
    }
}
