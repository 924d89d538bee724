/*
 * Repository that loads the home function list from the API service with no arguments, returned as
 * a list of GetHomeFunctionResponse inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetHomeFunctionResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明：获取首页积分兑换功能列表
 */
public class GetHomeFunctionRepo {
    private static GetHomeFunctionRepo INSTANCE;

    /**
     * Creates the shared instance on the first call and returns it thereafter.
     */
    public static GetHomeFunctionRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetHomeFunctionRepo();
        }
        return INSTANCE;
    }
    public LiveData<Resource<List<GetHomeFunctionResponse>>> getHomeFunction(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHomeFunction());
    }
}
