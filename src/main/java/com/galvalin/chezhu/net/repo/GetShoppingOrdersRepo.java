/*
 * Returns an order list as LiveData of a Resource, choosing between two API service calls by a
 * list type flag.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.OrderListResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetShoppingOrdersRepo {

    private static GetShoppingOrdersRepo INSTANCE;

    public static GetShoppingOrdersRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetShoppingOrdersRepo();
        }
        return INSTANCE;
    }

    /**
     * listType 1 calls getShoppingOrders with type and status; any other value, say 2 or 0, calls
     * getOrderInfo with a fixed full address and status only, so type is then ignored.
     */
    public LiveData<Resource<List<OrderListResponse>>> getShoppingOrders(int listType, String type, String status) {
        if (listType == 1) {
            return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingOrders(type, status));
        } else {
            return ResourceConvertUtils.convertResource(ApiServiceFac.get().
                    getOrderInfo("http://api.shop.example/api/order/account/cost/order", status));
        }
    }

}
