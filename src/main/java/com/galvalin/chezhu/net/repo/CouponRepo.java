/*
 * Repository that pages through coupons by status via the API service, returning a CouponResponse
 * inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.CouponResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：我的优惠券
 */
public class CouponRepo {
    private static CouponRepo INSTANCE;
    public CouponRepo(){}
    public static CouponRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new CouponRepo();
        }
        return INSTANCE;
    }

    /**
     * Page number, page size and status go through unchanged; each page is a separate call, for
     * example pageNum 1 then 2 with the same pageSize.
     */
    public LiveData<Resource<CouponResponse>> getCoupon(int pageNum, int pageSize, int couponStatus){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getCoupon(pageNum, pageSize, couponStatus));
    }
}
