/*
 * Places a phone plan recharge from a recharge id, amount, month count, mobile, coupon and pay
 * type, and returns an untyped Resource in LiveData through one shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class RechargePhoneMealRepo {
    private static RechargePhoneMealRepo INSTANCE;


    /**
     * The object is built once, on the first call while the field is null, and reused after.
     */
    public static RechargePhoneMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RechargePhoneMealRepo();
        }
        return INSTANCE;
    }


    /**
     * monthly is the only int among the six values; the others are strings sent in this exact
     * order, and totalPayment is passed as text without parsing.
     */
    public LiveData<Resource<Object>> rechargePhoneMeal(String rechargeId, String totalPayment, int monthly, String mobile,
                                                        String accountCouponId, String payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().rechargePhoneMeal(rechargeId, totalPayment, monthly, mobile, accountCouponId, payType));
    }

}
