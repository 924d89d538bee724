/*
 * Repository that deletes an order identified by order id and order type, returning a
 * DeleteOrderResponse inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.DeleteOrderResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明： 删除订单
 */
public class DeleteOrderRepo {
    private static DeleteOrderRepo INSTANCE;
    /**
     * Public constructor allows instances besides the one newInstance shares.
     */
    public DeleteOrderRepo(){}
    public static DeleteOrderRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new DeleteOrderRepo();
        }
        return INSTANCE;
    }
    /**
     * Both identifiers go to deleteOrder unchanged.
     */
    public LiveData<Resource<DeleteOrderResponse>> deleteOrder(String orderId, String orderType){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().deleteOrder(orderId, orderType));
    }
}
