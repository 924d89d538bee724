/*
 * Pays for a group purchase tied to an oil card account id by putting a fixed transaction type
 * ahead of the four caller values and passing all five to the API service, returning LiveData of a
 * Resource of Object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GroupBuyingPayOilCardRepo {

    private static GroupBuyingPayOilCardRepo INSTANCE;

    public static GroupBuyingPayOilCardRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GroupBuyingPayOilCardRepo();
        }
        return INSTANCE;
    }

    /**
     * Argument order matters: the fixed type comes first, then the account id, group id, total and
     * pay type.
     */
    public LiveData<Resource<Object>> groupBuyingPayOilCard(String accountOilCardId,
                                                            String groupBuyingId, String totalPayment, String payType) {
        // transaction type "0": pay for the oil card
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().
                groupBuyingPayOilCard("0", accountOilCardId, groupBuyingId, totalPayment, payType));
    }

}
