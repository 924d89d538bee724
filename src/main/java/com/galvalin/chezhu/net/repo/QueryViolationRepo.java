package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.QueryViolationResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for the violation query. One instance is created lazily and holds no state.
 */
public class QueryViolationRepo {
    private static QueryViolationRepo INSTANCE;


    public static QueryViolationRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QueryViolationRepo();
        }
        return INSTANCE;
    }


    /**
     * The four car values go in this order: number, code, style, city name. Unlike UpdateCarRepo,
     * no token is passed.
     */
    public LiveData<Resource<QueryViolationResponse>> queryViolation(String carNumber, String carCode, String carStyle, String cityName
    ) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().
                queryViolation(carNumber, carCode, carStyle, cityName));
    }

}
