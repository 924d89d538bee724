/*
 * Places a direct phone recharge from five string values and returns an untyped Resource in
 * LiveData, through one repository instance created on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class RechargePhoneDirectRepo {
    private static RechargePhoneDirectRepo INSTANCE;


    /**
     * Creates the instance on the first call only and returns that same object afterwards.
     */
    public static RechargePhoneDirectRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RechargePhoneDirectRepo();
        }
        return INSTANCE;
    }


    /**
     * All five values are strings sent in this order, so a swap still compiles; totalPayment is
     * passed as text and is never parsed.
     */
    public LiveData<Resource<Object>> rechargePhoneDirect(String qbId, String totalPayment, String mobile, String accountCouponId, String payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().rechargePhoneDirect(qbId, totalPayment, mobile, accountCouponId, payType));
    }
}
