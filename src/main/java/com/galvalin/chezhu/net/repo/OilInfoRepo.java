/*
 * Requests oil information for one city and returns it as LiveData of Resource, using one shared
 * instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetOilInfoResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class OilInfoRepo {
    private static OilInfoRepo INSTANCE;


    /**
     * The object is created only when the field is still null, so all callers share it.
     */
    public static OilInfoRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OilInfoRepo();
        }
        return INSTANCE;
    }


    /**
     * city is forwarded as given; an empty or null value is not checked here and reaches the API
     * call unchanged.
     */
    public LiveData<Resource<GetOilInfoResponse>> getOilInfo(String city) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getOilInfo(city));
    }

}
