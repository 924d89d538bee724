/*
 * Repository that fetches coupon counts for a top-up type, returned as a list of
 * GetCouponNumResponse inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetCouponNumResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明：获取优惠券数量
 */
public class GetCouponNumRepo {
    private static GetCouponNumRepo INSTANCE;

    public static GetCouponNumRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetCouponNumRepo();
        }
        return INSTANCE;
    }
    /**
     * topUpType is sent as given; the reply is a list, so one call can return several entries.
     */
    public LiveData<Resource<List<GetCouponNumResponse>>> getCouponNum(String topUpType){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getCouponNum(topUpType));
    }
}
