/*
 * Repository that removes a bound bank card by its user-card id and returns the service reply as
 * LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：删除银行卡
 */
public class DelCardRepo {
    private static DelCardRepo INSTANCE;
    public static DelCardRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new DelCardRepo();
        }
        return INSTANCE;
    }

    /**
     * userCardId is passed straight to delUserCard without checks.
     */
    public LiveData<Resource<Object>> delUserCard(String userCardId){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().delUserCard(userCardId));
    }
}
