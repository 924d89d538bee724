/*
 * Sends an order confirmation built from a type and an order id, returning an untyped Resource in
 * LiveData, through one shared instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class OrderConfrimRepo {
    private static OrderConfrimRepo INSTANCE;


    /**
     * The repository is created once, on the first call while the field is null, and then reused.
     */
    public static OrderConfrimRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OrderConfrimRepo();
        }
        return INSTANCE;
    }


    /**
     * Note the order: type comes before orderId, both here and in the API call.
     */
    public LiveData<Resource<Object>> orderConfrim(String type, String orderId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().orderConfrim(type, orderId));
    }
}
