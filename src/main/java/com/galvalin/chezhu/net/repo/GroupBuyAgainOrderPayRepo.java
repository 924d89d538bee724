/*
 * Sends an order id and pay type to the API service's repeat-order payment call and returns the
 * reply as LiveData of a Resource typed only as Object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GroupBuyAgainOrderPayRepo {

    private static GroupBuyAgainOrderPayRepo INSTANCE;

    public static GroupBuyAgainOrderPayRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GroupBuyAgainOrderPayRepo();
        }
        return INSTANCE;
    }

    /**
     * Because the payload is typed as Object, callers must cast it or ignore it.
     */
    public LiveData<Resource<Object>> groupBuyAgainOrderPay(String orderId,String payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().groupBuyAgainOrderPay(orderId,payType));
    }

}
