/*
 * Sends a traffic violation query for one car, built from plate, plate type, engine and frame
 * numbers, and returns the result as LiveData of Resource through one shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.QueryViolationResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class QueryViolationRepo {
    private static QueryViolationRepo INSTANCE;


    /**
     * The instance is made on the first call while the field is null and reused after that.
     */
    public static QueryViolationRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QueryViolationRepo();
        }
        return INSTANCE;
    }


    /**
     * The four car values go in this order: licencePlate, licencePlateType, engineNumber, frameNumber.
     * Unlike UpdateCarRepo, no avId is passed.
     */
    public LiveData<Resource<QueryViolationResponse>> queryViolation(String licencePlate, String licencePlateType, String engineNumber, String frameNumber
    ) {
        // The four strings are passed by position with no trimming or empty check, so a caller who
        // swaps two of them still compiles but sends a different request.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().
                queryViolation(licencePlate, licencePlateType, engineNumber, frameNumber));
    }

}
