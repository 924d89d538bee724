/*
 * Fetches one order's details, choosing between two endpoint paths relative to the base URL from
 * an int type, and returns them as LiveData of Resource through a shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.OrderDetailResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class OrderDetailRepo {
    private static OrderDetailRepo INSTANCE;


    public static OrderDetailRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OrderDetailRepo();
        }
        return INSTANCE;
    }


    public LiveData<Resource<OrderDetailResponse>> getOrderInfoDetail(int type, String orderId, String orderType) {
        // Only type 1 selects the oil card details path; any other value, such as 0, 2 or -1,
        // falls to the cost path, for example type 3 sends "order/account/cost/order/details" with
        // the same orderId and orderType.
        if (type == 1) {//加油卡
            return ResourceConvertUtils.convertResource(ApiServiceFac.get().getOrderInfoDetail("order/account/oilcard/order/details", orderId, orderType));
        } else {
            return ResourceConvertUtils.convertResource(ApiServiceFac.get().getOrderInfoDetail("order/account/cost/order/details", orderId, orderType));
        }
    }

}
