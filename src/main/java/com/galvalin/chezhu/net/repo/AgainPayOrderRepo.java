/*
 * Repository that asks the API service to pay an existing order again, returning the reply as
 * LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * 再次支付订单
 */
public class AgainPayOrderRepo {
    private static  AgainPayOrderRepo INSTANCE;

    public static AgainPayOrderRepo newInstance(){
        if(INSTANCE == null){
            INSTANCE = new AgainPayOrderRepo();
        }
        return INSTANCE;
    }

    /**
     * Order id, order type and pay type are forwarded unchanged in that order.
     */
    public LiveData<Resource<Object>> againPayOrder(String orderId, String orderType, String payType){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().againPayOrder(orderId, orderType, payType));
    }
}
