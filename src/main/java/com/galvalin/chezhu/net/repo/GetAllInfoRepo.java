/*
 * Repository that fetches car series and model data as a list of GetCarAllInfoResponse, wrapped as
 * LiveData of a Resource, with no request arguments.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetCarAllInfoResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明：获取车系车型
 */
public class GetAllInfoRepo {
    private static GetAllInfoRepo INSTANCE;

    /**
     * Returns one shared instance, created on the first call.
     */
    public static GetAllInfoRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetAllInfoRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetCarAllInfoResponse>>> getCarAllInfo(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getCarAllInfo());
    }
}
