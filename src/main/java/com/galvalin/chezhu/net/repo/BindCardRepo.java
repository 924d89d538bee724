/*
 * Repository that binds a bank card through the API service and exposes the reply as LiveData of a
 * Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明： 绑卡
 */
public class BindCardRepo {
    private static BindCardRepo INSTANCE;

    public static BindCardRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new BindCardRepo();
        }
        return INSTANCE;
    }

    /**
     * cardType is passed as an int while the other fields are strings; none of them is validated
     * here.
     */
    public LiveData<Resource<Object>> bindCard(String cardNo, String mobile, String name, int cardType){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().bindCard(cardNo, mobile, name, cardType));
    }
}
