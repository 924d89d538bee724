package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for money payment. One instance is created on first use and reused afterwards.
 */
public class PayMoneyRepo {
    private static PayMoneyRepo INSTANCE;


    public static PayMoneyRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PayMoneyRepo();
        }
        return INSTANCE;
    }


    /**
     * totalPayment is a String here and goes to the API as given, with no number parsing or checking.
     */
    public LiveData<Resource<Object>> payMoney(String qbId, String totalPayment, String accountOilCardId, String accountCouponId, String payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().payMoney(qbId, totalPayment, accountOilCardId, accountCouponId, payType));
    }

}
