package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetOrderInfoResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * Repository for order lists. Like OrderDetailRepo it chooses the endpoint address, relative to the
 * base URL, from the order type.
 */
public class OrderInfoRepo {
    private static OrderInfoRepo INSTANCE;


    public static OrderInfoRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OrderInfoRepo();
        }
        return INSTANCE;
    }


    /**
     * Only type 1 selects the oilcard list; all other values use the cost order list.
     */
    public LiveData<Resource<List<GetOrderInfoResponse>>> getOrderInfo(int type, String stateType) {
        if (type == 1) {//加油卡
            // Type 1 is the oil card order list, sent through getOrderInfoOld with an address relative to the base URL.
            return ResourceConvertUtils.convertResource(ApiServiceFac.get().getOrderInfoOld("order/account/oilcard/order", stateType));
        } else {
            // Any other type goes to the cost order list address.
            return ResourceConvertUtils.convertResource(ApiServiceFac.get().getOrderInfoOld("order/account/cost/order", stateType));
        }
    }

}
