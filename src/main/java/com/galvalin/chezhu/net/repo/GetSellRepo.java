/*
 * Queries sell entries for a given type string through the API service and exposes them as
 * LiveData of a Resource around a list.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetSellResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetSellRepo {

    private static GetSellRepo INSTANCE;

    public static GetSellRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetSellRepo();
        }
        return INSTANCE;
    }

    /**
     * The type argument is forwarded unchanged, with no null or empty check here.
     */
    public LiveData<Resource<List<GetSellResponse>>> getShoppingSell(String type) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingSell(type));
    }

}
