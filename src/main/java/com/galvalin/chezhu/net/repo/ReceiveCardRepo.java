package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for the card receive request. One shared instance is created lazily.
 */
public class ReceiveCardRepo {
    private static ReceiveCardRepo INSTANCE;


    public static ReceiveCardRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReceiveCardRepo();
        }
        return INSTANCE;
    }


    /**
     * Eleven values go to the API in this exact order. Type and monthly are ints; mixing up
     * the neighbouring strings would still compile.
     */
    public LiveData<Resource<Object>> receiveCard(String consignee, String mobilePhone, String area, String detailedAddress,
                                                  String postcode, int type, String rechargeId, String couponId, int monthly,
                                                  String totalPayAmount, String payType) {

        // Arguments are forwarded one-for-one with no defaults or checks, so nulls reach the API
        // call as given.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().receiveCard(consignee, mobilePhone, area, detailedAddress, postcode,
                type, rechargeId, couponId, monthly, totalPayAmount, payType));
    }

}
