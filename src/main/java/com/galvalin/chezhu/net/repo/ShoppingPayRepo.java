/*
 * Pays for a shop item from a goods id, an address id and a pay type, and returns an untyped
 * Resource in LiveData, through one repository instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class ShoppingPayRepo {
    private static ShoppingPayRepo INSTANCE;


    /**
     * The repository is created only while the field is null, so every caller gets the same
     * object.
     */
    public static ShoppingPayRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ShoppingPayRepo();
        }
        return INSTANCE;
    }

    /**
     * giId, addressId and payType are sent unchanged and in this order.
     */
    public LiveData<Resource<Object>> shoppingPay(String giId, String addressId, String payType) {
        // No value is checked here, so an empty addressId reaches the API call as given.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().shoppingPay(giId, addressId, payType));
    }

}
