/*
 * Repository that submits a new vehicle to the API service and returns the result as LiveData of a
 * Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明： 添加车辆
 */
public class AddCarRepo {
    private static AddCarRepo INSTANCE;
    /**
     * Public constructor lets callers create instances apart from the shared one held in INSTANCE.
     */
    public AddCarRepo(){}
    public static AddCarRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new AddCarRepo();
        }
        return INSTANCE;
    }
    public LiveData<Resource<Object>> addCar(String licensePlateNum, String licensePlateType, String engineNum, String carDiscernCode){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addCar(licensePlateNum, licensePlateType, engineNum, carDiscernCode));
    }
}
