/*
 * Repository that loads the coupons usable for a given recharge item and order amount, returned as
 * a list inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.CouponAvailableResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明： 获取当前可用优惠券列表
 */
public class CouponAvailableRepo {
    private static CouponAvailableRepo INSTANCE;

    public static CouponAvailableRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new CouponAvailableRepo();
        }
        return INSTANCE;
    }

    /**
     * orderAmount travels as a string, so its format, such as "100.00", is whatever the caller
     * supplies; it is not parsed here.
     */
    public LiveData<Resource<List<CouponAvailableResponse>>> couponAvailable(String rechargeId, String orderAmount){
        return ResourceConvertUtils.convertResource(
                ApiServiceFac.get().couponAvailable(rechargeId, orderAmount));
    }
}
