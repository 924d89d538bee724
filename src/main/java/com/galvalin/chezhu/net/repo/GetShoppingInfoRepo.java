/*
 * Fetches shopping info for a category id from the API service and returns a LiveData of a
 * Resource wrapping the list of entries.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetShoppingInfoResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetShoppingInfoRepo {

    private static GetShoppingInfoRepo INSTANCE;

    public static GetShoppingInfoRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetShoppingInfoRepo();
        }
        return INSTANCE;
    }

    /**
     * Each call goes back to ApiServiceFac.get(); this class keeps no cached result.
     */
    public LiveData<Resource<List<GetShoppingInfoResponse>>> getShoppingInfo(String categoryId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingInfo(categoryId));
    }

}
