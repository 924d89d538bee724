/*
 * Asks the API service for the last unpaid recharge order of a given type and returns it as
 * LiveData of a Resource of a response holding only an id.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class LastUnPayRechargeOrderRepo {

    private static LastUnPayRechargeOrderRepo INSTANCE;

    /**
     * Lazy shared instance, created once on first use.
     */
    public static LastUnPayRechargeOrderRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LastUnPayRechargeOrderRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<LastUnPayRechargeOrderResponse>> getLastUnPayRechargeOrder(String type) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getLastUnPayRechargeOrder(type));
    }

}
