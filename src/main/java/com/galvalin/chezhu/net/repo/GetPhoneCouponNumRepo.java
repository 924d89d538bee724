/*
 * Requests coupon counts for a top-up type from the API service and exposes the result as LiveData
 * of a Resource wrapping a list.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetCouponNumResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetPhoneCouponNumRepo {

    private static GetPhoneCouponNumRepo INSTANCE;

    /**
     * Despite its name this creates an object only once; later calls reuse the one built on the
     * first call.
     */
    public static GetPhoneCouponNumRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetPhoneCouponNumRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetCouponNumResponse>>> getPhoneCouponNum(String topUpType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneCouponNum(topUpType));
    }

}
