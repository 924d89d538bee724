package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for meal money payment. One lazily created instance is shared by all callers.
 */
public class PayMoneyMealRepo {
    private static PayMoneyMealRepo INSTANCE;
    public static PayMoneyMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PayMoneyMealRepo();
        }
        return INSTANCE;
    }


    /**
     * All six values are passed in this exact order; monthly is the only int and the other values
     * are strings.
     */
    public LiveData<Resource<Object>> payMoneyMeal(String rechargeId, String totalPayment, int monthly,
                                                   String accountOilCardId, String accountCouponId, String payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().payMoneyMeal(rechargeId, totalPayment, monthly, accountOilCardId, accountCouponId, payType));
    }
}
