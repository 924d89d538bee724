/*
 * Repository that loads limited-time sale items as a list of GetLimitSellResponse inside LiveData
 * of a Resource; its method name getShoppingLimitSell matches the service call.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetLimitSellResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明： 获取限时特价秒杀列表
 */
public class GetLimitSellRepo {
    private static GetLimitSellRepo INSTANCE;

    /**
     * The shared instance is made on the first call and reused afterwards.
     */
    public static GetLimitSellRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetLimitSellRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetLimitSellResponse>>> getShoppingLimitSell(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingLimitSell());
    }
}
