/*
 * Forwards a recharge id and used amount to the API service and returns the reply as LiveData of a
 * Resource holding a list of available-coupon entries.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.CouponAvailableResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetPhoneAvailableRepo {

    private static GetPhoneAvailableRepo INSTANCE;

    /**
     * Lazy singleton: the first call builds the object, and each later call returns that same one.
     */
    public static GetPhoneAvailableRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetPhoneAvailableRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<CouponAvailableResponse>>> getPhoneAvailable(String rechargeId, String usedAmount) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneAvailable(rechargeId, usedAmount));
    }

}
