/*
 * Loads the details of one shopping item by id through the API service and returns a LiveData of a
 * Resource wrapping one details response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetShoppingDetailsResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GetShoppingDetailsRepo {

    private static GetShoppingDetailsRepo INSTANCE;

    /**
     * Lazily builds one shared instance; after the first call, callers get that same object each
     * time.
     */
    public static GetShoppingDetailsRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetShoppingDetailsRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<GetShoppingDetailsResponse>> getShoppingDetails(String id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingDetails(id));
    }

}
