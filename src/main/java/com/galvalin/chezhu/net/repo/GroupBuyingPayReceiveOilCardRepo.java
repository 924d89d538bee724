/*
 * Submits a group-buying payment together with delivery details; the method prefixes a fixed
 * transaction type to the eight caller values and passes all nine to the API service, returning
 * LiveData of a Resource of Object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GroupBuyingPayReceiveOilCardRepo {

    private static GroupBuyingPayReceiveOilCardRepo INSTANCE;

    public static GroupBuyingPayReceiveOilCardRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GroupBuyingPayReceiveOilCardRepo();
        }
        return INSTANCE;
    }

    /**
     * All eight strings are forwarded in declared order after the fixed type, so reordering
     * parameters here would misplace fields; none are null-checked.
     */
    public LiveData<Resource<Object>> groupBuyingPayReceiveOilCard(String area,
                                                                   String consignee, String detailedAddress, String mobilePhone,
                                                                   String type, String groupBuyingId, String totalPayment, String payType) {
        // transaction type "1": pay and have the oil card delivered
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().groupBuyingPayReceiveOilCard("1", area,
                consignee, detailedAddress, mobilePhone, type, groupBuyingId, totalPayment, payType));
    }

}
