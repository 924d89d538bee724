/*
 * Updates a stored car record by id with plate number, plate type, engine number and car code, and
 * returns an untyped Resource in LiveData through one shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class UpdateCarRepo {
    private static UpdateCarRepo INSTANCE;


    /**
     * Builds the repository on the first call only; every later call returns the same object.
     */
    public static UpdateCarRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UpdateCarRepo();
        }
        return INSTANCE;
    }


    /**
     * Same car values as QueryViolationRepo, in the same order, with avId added first.
     */
    public LiveData<Resource<Object>> updateCar(String avId, String licensePlateNum, String licensePlateType, String engineNum, String carDiscernCode) {
        // Parameter names differ from QueryViolationRepo's, but the values are passed purely by
        // position, so the order of the five strings is what the request depends on.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().
                updateCar(avId, licensePlateNum, licensePlateType, engineNum, carDiscernCode));
    }
}
