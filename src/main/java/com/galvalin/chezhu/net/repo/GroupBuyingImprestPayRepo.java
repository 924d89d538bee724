/*
 * Passes a group-buying id, amount and pay type to the API service's imprest payment call and
 * returns the result as LiveData of a Resource of Object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GroupBuyingImprestPayRepo {

    private static GroupBuyingImprestPayRepo INSTANCE;

    public static GroupBuyingImprestPayRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GroupBuyingImprestPayRepo();
        }
        return INSTANCE;
    }

    /**
     * The amount is a String forwarded untouched; no parsing or check happens here.
     */
    public LiveData<Resource<Object>> groupBuyingImprestPay(String groupBuyingId, String amount, String payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().groupBuyingImprestPay(groupBuyingId, amount, payType));
    }

}
